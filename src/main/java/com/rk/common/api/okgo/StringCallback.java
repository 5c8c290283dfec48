/*
 * OkGo callback that shows an optional loading dialog and hands back the reply body as a string.
 * Replies other than 200 are parsed for an error message, which is shown as a toast on the UI
 * thread and rethrown as SuccessErrorCodeException. An expired-login message or a 401 error clears
 * the stored token and opens LoginActivity. countStr is a standalone helper that counts
 * substrings.
 */
package com.rk.common.api.okgo;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.rk.baihuihua.utils.HFQLogUtils;
import com.rk.common.R;
import com.rk.common.login.LoginActivity;
import com.rk.commonlibrary.utils.BaseSharedDataUtil;


/**
 * describe：自定义string callback返回封装类
 */
public abstract class StringCallback<T> extends AbsCallback<T> {
    private Activity context;
    private boolean isShowDialog;
    private CustomerDialog dialog;
    /**
     * OkGo's string converter, reused for each successful reply.
     */
    private StringConvert convert;

    private void initDialog(Activity activity) {
        dialog = new CustomerDialog(activity, R.style.loading_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage("加载中...");
    }

    public StringCallback(Activity activity, boolean isShowDialog) {
        if (isShowDialog) {
                initDialog(activity);
        }
        context = activity;
        this.isShowDialog = isShowDialog;
        convert = new StringConvert();
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        // Skips showing the dialog when the activity is already finishing.
        if (dialog != null && !dialog.isShowing() && !context.isFinishing()) {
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

        if (response.code() == -1)
            Toast.makeText(context, "服务器连接失败,请检查网络或稍候重试", Toast.LENGTH_SHORT).show();

        // On a 401, both the token and the shop id are cleared and an exit_app broadcast is sent.
        // Then the login screen opens.
        if (response.code() == 401) {
            //token过期返回登陆页面
            BaseSharedDataUtil.setToken(context, "");
            BaseSharedDataUtil.setShopId(context, "");
            Toast.makeText(context, "登录过期，请重新登陆", Toast.LENGTH_SHORT).show();
            context.sendBroadcast(new Intent().setAction("exit_app"));
            context.startActivity(new Intent(context, LoginActivity.class));
        }
        super.onError(response);
    }

    /**
     * 这里回调之前已经成功拿到了 response
     * 但是ResponseBody需要转换成我们需要的数据类型
     */
    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        HFQLogUtils.INSTANCE.e("-convertResponse-" + response.toString());
        if (response.code() != 200) {
            // The body is read once as a string here, so it cannot be read again later.
            ErrorResponse errorResponse = new Gson().fromJson(response.body().string(), ErrorResponse.class);
            // An empty body, or one without a message, shows the reply's status text instead.
            String message = errorResponse != null && errorResponse.getMessage() != null ? errorResponse.getMessage() : response.message();
            ((Activity)context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // convertResponse runs off the UI thread, so toasts and navigation are posted
                    // with runOnUiThread. A message containing "JWT expired at" clears only the
                    // token, opens login and finishes the current activity.
                    if (message.contains("JWT expired at")){
                        //token过期返回登陆页面
                        BaseSharedDataUtil.setToken(context, "");
                        Toast.makeText(context, "登录过期，请重新登陆", Toast.LENGTH_SHORT).show();
                        context.startActivity(new Intent(context, LoginActivity.class));
                        ((Activity)context).finish();
                    }else {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // The exception carries the HTTP code, not a body status, along with the resolved
            // message.
            throw new SuccessErrorCodeException(response.code(), message);
        } else {
            // The body is converted to a string and then the response is closed. The unchecked
            // cast means T is expected to be String.
            String value = convert.convertResponse(response);
            response.close();
            return (T) value;
        }
    }

    /**
     * 统计字符串中词语出现的次数
     *
     * @param sourceString 字符串
     * @param key          统计的字符串
     * @return 出现次数
     */
    public static int countStr(String sourceString, String key) {
        // Counts non-overlapping matches recursively, resuming the search just past each hit. For
        // example, "aaa" with key "aa" finds index 0, recurses on "a" and returns 1. "abab" with
        // "ab" gives 1 + 1 = 2.
        if (sourceString.indexOf(key) == -1) {
            return 0;
        }
        Integer count = 0;
        if (sourceString.indexOf(key) != -1) {
            count ++;
            count += countStr((sourceString.substring(sourceString.indexOf(key) + key.length())), key);
            return count;
        }
        return 0;
    }
}
