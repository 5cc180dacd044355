/*
 * Stand-in (stubs/) for com.luck.picture.lib.entity.LocalMedia of PictureSelector 2.x, which no registry serves
 * for the support library: one picked picture, as a readable local file.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String compressPath;

    public LocalMedia(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
