/*
 * Common outer shape of a server reply: a numeric status plus a message text, serializable.
 */
package com.rk.common.api.okgo;

import java.io.Serializable;

/**
 * 服务端返回数据的通用外层格式（status、message）
 */
public class BaseResponse implements Serializable {
    private static final long serialVersionUID = 7881857616336920654L;
    public int status;
    public String message;

}
