/*
 * Generic response wrapper whose fields have only getters, so they are filled by reflection when
 * the JSON is parsed; T fixes the type of data.
 */
package com.example.mylibrary.network;

/**
 * 服务器返回的数据：{"code": 200, "msg": "...", "data": ...}，code 200 为成功
 */
public class BaseNetEntity<T> {

    public static final int SUCCESS = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
