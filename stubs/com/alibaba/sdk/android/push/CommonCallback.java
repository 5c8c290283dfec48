// Stand-in for the cloud push SDK's result callback (com.alibaba.sdk.android.push.CommonCallback).
package com.alibaba.sdk.android.push;

public interface CommonCallback {

    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
