/*
 * Parsed body holding one content string, mapped from the JSON key content.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.google.gson.annotations.SerializedName;

public class AboutEntity {

    @SerializedName("content")
    public String content;//关于我们(html)

    public String getContent() {
        return content;
    }
}
