// Stand-in for OkGo's AbsCallback (com.lzy.okgo.callback.AbsCallback): the callback the app's
// StringCallback/JsonCallback extend. convertResponse runs on OkHttp's worker thread; onStart,
// onSuccess, onError and onFinish run on the main thread (see request.base.Request).
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> {

    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    public void onFinish() {
    }

    public abstract T convertResponse(okhttp3.Response response) throws Throwable;
}
