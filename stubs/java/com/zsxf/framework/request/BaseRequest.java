// Stand-in for the maker's framework: posts a request bean as JSON to the backend
// (system property cosmetology.backend) and hands the answer to the callback on the main thread.
package com.zsxf.framework.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class BaseRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void post(String name, Object bean, StringCallback callback) {
        String url = System.getProperty("cosmetology.backend", "http://127.0.0.1:8080") + "/api/" + name;
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
        CLIENT.newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onMain(() -> callback.onError(call, e, 0));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body().string();
                if (response.isSuccessful()) {
                    onMain(() -> callback.onResponse(text, 0));
                } else {
                    onMain(() -> callback.onError(call, new IOException("HTTP " + response.code()), 0));
                }
            }
        });
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
