/*
 * Unchecked exception carrying a server code and message, so it can be thrown inside Rx operators
 * and read back in BaseObserver.onError.
 */
package com.example.mylibrary.network;

/**
 * 服务器返回的失败（code 不是 200）
 */
public class ApiException extends RuntimeException {

    private int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
