/*
 * Holds the settings for one network request: target URL, context, form parameters, the parser for
 * the reply, and flags for toasts, a loading dialog, local saving and the HTTP method name. Values
 * are filled in through the constructors or setters and read by whatever code sends the request.
 * None of the values are checked.
 */
package com.rk.common.api;

import android.content.Context;

import java.util.Map;

public class RequestVo {
    /**
     * Defaults: the toast and the dialog are on, local saving is off, and the method is "get".
     * Callers change them with the setters.
     */
    public boolean isShowToast = true;

    public boolean isSaveLocal = false;
    public Context context;

    public String requestUrl = null;

    private boolean isShowDialog = true;
    private String type = "get";

    public Map<String, String> requestDataMap;

    public BaseParser<?> jsonParser;

    public RequestVo() {

    }

    /**
     * Reads the URL from the private "config" preferences under the key "requestUrl". If no URL
     * was ever stored, it falls back to "". The context must not be null here.
     */
    public RequestVo(Context context, Map<String, String> requestDataMap, BaseParser<?> jsonParser) {
        this.context = context;
        this.requestUrl = context.getSharedPreferences("config", Context.MODE_PRIVATE).getString("requestUrl", "");
        this.requestDataMap = requestDataMap;
        this.jsonParser = jsonParser;
    }

    /**
     * Uses the given URL as it is and does not read preferences.
     */
    public RequestVo(String requestUrl, Context context, Map<String, String> requestDataMap, BaseParser<?> jsonParser) {
        this.requestUrl = requestUrl;
        this.context = context;
        this.requestDataMap = requestDataMap;
        this.jsonParser = jsonParser;
    }

    public boolean isShowToast() {
        return isShowToast;
    }

    public void setShowToast(boolean showToast) {
        isShowToast = showToast;
    }

    public boolean isSaveLocal() {
        return isSaveLocal;
    }

    public void setSaveLocal(boolean saveLocal) {
        isSaveLocal = saveLocal;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isShowDialog() {
        return isShowDialog;
    }

    public void setShowDialog(boolean showDialog) {
        isShowDialog = showDialog;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestDataMap(Map<String, String> requestDataMap) {
        this.requestDataMap = requestDataMap;
    }

    public Map<String, String> getRequestDataMap() {
        return requestDataMap;
    }
}
