// Stand-in for OkGo's result holder (com.lzy.okgo.model.Response): the converted body, the OkHttp
// call and raw response, and the exception when the request failed. code() is -1 when no HTTP
// response came back (network failure), which the app's callbacks test for.
package com.lzy.okgo.model;

import okhttp3.Call;

public final class Response<T> {

    private final T body;
    private final Throwable exception;
    private final Call rawCall;
    private final okhttp3.Response rawResponse;

    public Response(T body, Throwable exception, Call rawCall, okhttp3.Response rawResponse) {
        this.body = body;
        this.exception = exception;
        this.rawCall = rawCall;
        this.rawResponse = rawResponse;
    }

    public int code() {
        return rawResponse == null ? -1 : rawResponse.code();
    }

    public String message() {
        return rawResponse == null ? null : rawResponse.message();
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }

    public Call getRawCall() {
        return rawCall;
    }
}
