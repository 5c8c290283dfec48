// Stand-in for the cloud SDK's config helper (com.alibaba.sdk.android.utils.AMSConfigUtils):
// getPackageName gives the app's own package name.
package com.alibaba.sdk.android.utils;

import android.content.Context;

public class AMSConfigUtils {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
