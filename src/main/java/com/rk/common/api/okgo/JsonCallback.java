/*
 * OkGo callback that shows an optional loading dialog while a request runs and turns the reply
 * body into T with Gson. The dialog is built only when requested; it is shown in onStart and
 * closed in onFinish or onError. A -1 code also raises a connection-failure toast. The target type
 * is read from the subclass's generic superclass, so T must be fixed by a subclass, such as an
 * anonymous class.
 */
package com.rk.common.api.okgo;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.rk.common.R;

import java.lang.reflect.ParameterizedType;

import okhttp3.ResponseBody;

/**
 * 自定义json解析封装类
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {
    private Activity context;

    private boolean isShowDialog;
    private CustomerDialog dialog;

    private void initDialog(Activity activity) {
        dialog = new CustomerDialog(activity, R.style.MyDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage("加载中...");
    }

    /**
     * The activity is both the owner of the dialog and the context for toasts.
     */
    public JsonCallback(Activity activity, boolean isShowDialog) {
        if (isShowDialog) {
                initDialog(activity);
        }
        context = activity;
        this.isShowDialog = isShowDialog;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        if (dialog != null) {
            if (!dialog.isShowing())
                dialog.show();//显示dialog对话框
        }
    }

    @Override
    public void onFinish() {
        if (dialog != null) {
            if (dialog.isShowing())
                dialog.dismiss();//取消dialog对话框
        }
    }

    @Override
    public void onError(Response<T> response) {
        if (dialog != null) {
            if (dialog.isShowing())
                dialog.dismiss();//取消dialog对话框
        }
        // A code of -1 means no HTTP status was received, as happens when the network fails.
        if (response.code() == -1)
            Toast.makeText(context, "服务器连接失败，请检查网络或" +
                    "稍候重试", Toast.LENGTH_SHORT).show();
        super.onError(response);
    }

    /**
     * 在非UI线程回调（子线程）把ResponseBody转换为我们需要的类型 T
     *
     * @param response
     * @return
     * @throws Throwable
     */
    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        // A missing body yields null instead of a parse.
        ResponseBody body = response.body();
        if (body == null) return null;

        /*Type type中ParameterizedType类型对应的是java中的泛型
        我们必须要这样获取Type，才能主动解析泛型*/
        if (response.code() != 200) {//非200状态下也有可能返回错误的信息，需要处理一下。
            // Replies other than 200 are still parsed as T. Their status and message are then
            // copied into a SuccessErrorCodeException, so the failure path carries the server's
            // reason.
            BaseResponse baseBeanResponse = new Gson().fromJson(new JsonReader(body.charStream()), ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
            int code1 = baseBeanResponse.status;
            String msg = baseBeanResponse.message;
            throw new SuccessErrorCodeException(code1, baseBeanResponse.message);
        } else {
            return new Gson().fromJson(new JsonReader(body.charStream()), ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
        }
    }
}
