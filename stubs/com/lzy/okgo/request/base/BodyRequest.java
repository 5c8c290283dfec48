// Stand-in for OkGo's base of requests with a body (POST/PUT/PATCH): upJson/upString set the body;
// without one the params are sent as a form. With a body set, params go into the query string.
package com.lzy.okgo.request.base;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {

    private static final MediaType JSON = MediaType.get("application/json;charset=utf-8");
    private static final MediaType TEXT = MediaType.get("text/plain;charset=utf-8");

    protected RequestBody requestBody;

    public BodyRequest(String url) {
        super(url);
    }

    @SuppressWarnings("unchecked")
    public R upJson(String json) {
        requestBody = RequestBody.create(JSON, json);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R upString(String string) {
        requestBody = RequestBody.create(TEXT, string);
        return (R) this;
    }

    protected abstract String method();

    @Override
    protected okhttp3.Request generateRequest() {
        RequestBody body = requestBody;
        HttpUrl httpUrl;
        if (body != null) {
            httpUrl = urlWithParams();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (String[] p : params) form.add(p[0], p[1] == null ? "" : p[1]);
            body = form.build();
            httpUrl = HttpUrl.get(url);
        }
        return requestBuilder(httpUrl).method(method(), body).build();
    }
}
