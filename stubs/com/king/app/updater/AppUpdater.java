// Stand-in for the app updater (com.king.app.updater.AppUpdater): start() downloads the file at the
// given URL with OkHttp into the app's external files dir (its cache dir when there is none) and
// shows a toast with the result.
package com.king.app.updater;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

public class AppUpdater {

    private final Context context;
    private final String url;

    public AppUpdater(Context context, String url) {
        this.context = context.getApplicationContext();
        this.url = url;
    }

    /**
     * This stub only downloads the file and shows toasts. The library's AppUpdater also shows
     * download progress in a notification and opens the system installer for the downloaded APK,
     * which never happens here.
     */
    public void start() {
        HttpUrl httpUrl = HttpUrl.get(url);
        File dir = context.getExternalFilesDir(null);
        if (dir == null) dir = context.getCacheDir();
        final File file = new File(dir, httpUrl.pathSegments().get(httpUrl.pathSize() - 1));
        final Handler main = new Handler(Looper.getMainLooper());
        Toast.makeText(context, "正在下载更新", Toast.LENGTH_SHORT).show();
        new OkHttpClient().newCall(new Request.Builder().url(httpUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> Toast.makeText(context, "下载失败：" + e.getMessage(), Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                        sink.writeAll(response.body().source());
                    }
                    main.post(() -> Toast.makeText(context, "下载完成：" + file.getAbsolutePath(), Toast.LENGTH_SHORT).show());
                } catch (IOException e) {
                    file.delete();
                    onFailure(call, e);
                } finally {
                    response.close();
                }
            }
        });
    }
}
