// Stand-in for the cloud push SDK's factory (com.alibaba.sdk.android.push.noonesdk.PushServiceFactory):
// init(Context) makes the one push service, getCloudPushService() hands it out.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;

public class PushServiceFactory {

    private static CloudPushService service;

    public static void init(Context context) {
        service = new CloudPushService(context);
    }

    public static CloudPushService getCloudPushService() {
        return service;
    }
}
