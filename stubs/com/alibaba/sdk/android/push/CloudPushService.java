// Stand-in for the cloud push SDK's service (com.alibaba.sdk.android.push.CloudPushService).
// There is no push server here: register() succeeds with a device id derived on the device from
// the app's package and the device's ANDROID_ID, and reports on the main thread.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class CloudPushService {

    private String deviceId;

    public CloudPushService(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = context.getPackageName() + ":" + androidId;
        deviceId = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    public void register(Context context, final CommonCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess("success"));
    }

    public String getDeviceId() {
        return deviceId;
    }
}
