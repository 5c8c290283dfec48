/*
 * Persists login and shop details as string entries, plus a privacy flag, in one named preference
 * store shared by every static accessor, and reads a metadata value from the application manifest.
 * Each setter writes one key and calls apply on the object returned by the put call. Each getter
 * reads the same key back, falling back to an empty string, or to false for the flag. The store is
 * created lazily on first use and then cached for the life of the process, so all callers share
 * one instance whichever context they pass.
 */
package com.rk.commonlibrary.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class BaseSharedDataUtil {
    private static final String TOKEN = "token";
    private static final String URE = "ure";
    private static final String LOGIN_USER_PREF = "loginUserSharedPref";
    private static final String H5KEY = "h5key";

    /**
     * Cached store: null until the first accessor call and never reset afterwards.
     */
    private static SharedPrefUtil sharedPrefUtil;

    private BaseSharedDataUtil() {
    }

    /**
     * Checks the field once without locking and again inside the class lock, so that concurrent
     * first calls create only one instance.
     */
    private static SharedPrefUtil getSharedPrefUtil(Context context) {
        if (sharedPrefUtil == null) {
            synchronized (BaseSharedDataUtil.class) {
                if (sharedPrefUtil == null) {
                    // The application context is passed instead of the caller's, so the cached
                    // instance is tied to the application rather than to whichever component made
                    // the first call. The context argument of later calls no longer affects the
                    // store.
                    sharedPrefUtil = SharedPrefUtil.getNewInstance(context
                            .getApplicationContext(), LOGIN_USER_PREF);
                }
            }
        }
        return sharedPrefUtil;
    }

    public static void setUrl(Context context, String value) {
        getSharedPrefUtil(context).putString(URE, value).apply();
    }

    public static String getUrl(Context context) {
        // An absent key yields an empty string rather than null, so callers cannot tell a stored
        // empty value from a missing one.
        return getSharedPrefUtil(context).getString(URE, "");
    }


    /**
     * Returns null when the context is null, the key is empty, the manifest has no metadata
     * bundle, the key is absent, or the package lookup fails.
     */
    public static String getAppMetaData(Context context, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return null;
        }
        String resultData = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        // Bundle.getString yields null when the entry exists but holds a
                        // non-string value, such as a plain number declared in the manifest.
                        resultData = applicationInfo.metaData.getString(key);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup failure is only printed; the method then falls through and returns null.
            e.printStackTrace();
        }
        return resultData;
    }

    /**
     * Writes only its own key; related login fields such as the user id and name are stored
     * through their own setters.
     */
    public static void setToken(Context context, String value) {
        getSharedPrefUtil(context).putString(TOKEN, value).apply();
    }

    public static String getToken(Context context) {
        return getSharedPrefUtil(context).getString(TOKEN, "");
    }

    /**
     * From here on keys are inline literals rather than constants, so each getter must repeat its
     * setter's exact spelling and case, as with "DeviceId" and "shopname".
     */
    public static void setShopId(Context context, String value) {
        getSharedPrefUtil(context).putString("shopId", value).apply();
    }

    public static String getShopId(Context context) {
        return getSharedPrefUtil(context).getString("shopId", "");
    }

    public static void setPhone(Context context, String value) {
        getSharedPrefUtil(context).putString("phone", value).apply();
    }

    public static String getPhone(Context context) {
        return getSharedPrefUtil(context).getString("phone", "");
    }

    public static void setName(Context context, String value) {
        getSharedPrefUtil(context).putString("name", value).apply();
    }

    public static String getName(Context context) {
        return getSharedPrefUtil(context).getString("name", "");
    }

    public static void setGName(Context context, String value) {
        getSharedPrefUtil(context).putString("gname", value).apply();
    }

    public static String getGName(Context context) {
        return getSharedPrefUtil(context).getString("gname", "");
    }

    public static void setvenueId(Context context, String value) {
        getSharedPrefUtil(context).putString("venueId", value).apply();
    }

    public static String getvenueId(Context context) {
        return getSharedPrefUtil(context).getString("venueId", "");
    }

    public static void setsub(Context context, String value) {
        getSharedPrefUtil(context).putString("sub", value).apply();
    }

    public static String getsub(Context context) {
        return getSharedPrefUtil(context).getString("sub", "");
    }

    public static void setShopName(Context context, String value) {
        getSharedPrefUtil(context).putString("shopname", value).apply();
    }

    public static String getShopName(Context context) {
        return getSharedPrefUtil(context).getString("shopname", "");
    }

    public static void setUserId(Context context, String value) {
        getSharedPrefUtil(context).putString("userId", value).apply();
    }

    public static String getUserId(Context context) {
        return getSharedPrefUtil(context).getString("userId", "");
    }

    public static void setUserName(Context context, String value) {
        getSharedPrefUtil(context).putString("userName", value).apply();
    }

    public static String getUserName(Context context) {
        return getSharedPrefUtil(context).getString("userName", "");
    }

    public static void setPwd(Context context, String value) {
        getSharedPrefUtil(context).putString("pwd", value).apply();
    }

    public static String getPwd(Context context) {
        return getSharedPrefUtil(context).getString("pwd", "");
    }

    public static void setDeviceId(Context context, String value) {
        getSharedPrefUtil(context).putString("DeviceId", value).apply();
    }

    public static String getDeviceId(Context context) {
        return getSharedPrefUtil(context).getString("DeviceId", "");
    }

    /**
     * Stored as a boolean entry; the getter reports false until a value has been written.
     */
    public static void setIsPrivacy(Context context, Boolean value) {
        getSharedPrefUtil(context).putBoolean("privacy", value).apply();
    }

    public static Boolean getIsPrivacy(Context context) {
        return getSharedPrefUtil(context).getBoolean("privacy", false);
    }

}
