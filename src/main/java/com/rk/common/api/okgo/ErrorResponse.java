/*
 * The server's error body, of which only the message text is read.
 */
package com.rk.common.api.okgo;

/**
 * 服务端错误返回，只读其中的 message
 */
public class ErrorResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
