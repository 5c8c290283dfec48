/*
 * Wraps one private SharedPreferences file per instance. Reads return the stored value or the
 * default, and writes hand back an editor for the caller to apply.
 */
package com.rk.commonlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One named preferences file. The put methods return the editor, so the caller ends with apply().
 */
public class SharedPrefUtil {
    private final SharedPreferences sharedPreferences;

    private SharedPrefUtil(Context context, String name) {
        sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPrefUtil getNewInstance(Context context, String name) {
        return new SharedPrefUtil(context, name);
    }

    public SharedPreferences.Editor putString(String key, String value) {
        // Each put starts a new editor, so nothing is saved until apply() or commit() is called on
        // the returned editor.
        return sharedPreferences.edit().putString(key, value);
    }

    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        return sharedPreferences.edit().putBoolean(key, value);
    }

    public String getString(String key, String defValue) {
        // defValue is returned only when the key is absent.
        return sharedPreferences.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }
}
