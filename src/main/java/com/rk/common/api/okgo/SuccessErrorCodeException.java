/*
 * Checked exception that holds a status code and a message, thrown while the callbacks convert
 * replies.
 */
package com.rk.common.api.okgo;

/**
 * describe：携带服务端状态码和信息的异常
 */

public class SuccessErrorCodeException extends Exception {
    public int status;
    public String msg;

    public SuccessErrorCodeException(int status, String msg) {
        this.status = status;
        this.msg = msg;
    }
}
