// Stand-in for OkGo's StringConvert (com.lzy.okgo.convert.StringConvert): reads an OkHttp
// response body as text, as the app's StringCallback does on a 200.
package com.lzy.okgo.convert;

import java.io.IOException;

import okhttp3.ResponseBody;

public class StringConvert {

    public String convertResponse(okhttp3.Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) return null;
        return body.string();
    }
}
