/*
 * Contract for turning the server's JSON reply string into a typed object.
 */
package com.rk.common.api;

public abstract class BaseParser<T> {

    /**
     * 将服务器返回的数据解析成 javaBean对象
     */
    public abstract T parseJSON(String jsonStr);

}
