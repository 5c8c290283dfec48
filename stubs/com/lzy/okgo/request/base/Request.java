// Stand-in for OkGo's request builder base (com.lzy.okgo.request.base.Request): url, tag, headers
// and params as the presenters set them, and execute(callback), which sends the request
// asynchronously on the OkHttpClient given to OkGo and reports back on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;

public abstract class Request<T, R extends Request> {

    protected String url;
    protected Object tag;
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    protected final List<String[]> params = new ArrayList<>();

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.add(new String[]{key, value});
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    /** The url with the params appended as its query. */
    protected HttpUrl urlWithParams() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (String[] p : params) builder.addQueryParameter(p[0], p[1]);
        return builder.build();
    }

    protected okhttp3.Request.Builder requestBuilder(HttpUrl httpUrl) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(httpUrl).tag(tag);
        for (Map.Entry<String, String> h : headers.entrySet()) builder.header(h.getKey(), h.getValue());
        return builder;
    }

    protected abstract okhttp3.Request generateRequest();

    public void execute(final AbsCallback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        final Handler delivery = okGo.getDelivery();
        final okhttp3.Request request = generateRequest();

        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onStart(this);
        } else {
            delivery.post(() -> callback.onStart(this));
        }

        okGo.getOkHttpClient().newCall(request).enqueue(new Callback() {
            private int retried = 0;

            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled() && retried < okGo.getRetryCount()) {
                    retried++;
                    call.clone().enqueue(this);
                    return;
                }
                deliver(callback, delivery, new Response<T>(null, e, call, null), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                Response<T> result;
                boolean success;
                try {
                    T body = callback.convertResponse(response);
                    // Every response is converted, but only a 2xx counts as success, so a 400 or
                    // 401 reaches onError with the converted body attached. OkGo skips conversion
                    // and calls onError only for 404 and codes of 500 and above; it converts every
                    // other code, 4xx included, and passes it to onSuccess.
                    success = response.isSuccessful();
                    result = new Response<>(body, success ? null
                            : new IOException("HTTP " + response.code() + " " + response.message()), call, response);
                } catch (Throwable t) {
                    success = false;
                    result = new Response<>(null, t, call, response);
                } finally {
                    response.close();
                }
                deliver(callback, delivery, result, success);
            }
        });
    }

    private static <T> void deliver(AbsCallback<T> callback, Handler delivery, Response<T> result, boolean success) {
        delivery.post(() -> {
            if (success) {
                callback.onSuccess(result);
            } else {
                callback.onError(result);
            }
            callback.onFinish();
        });
    }
}
