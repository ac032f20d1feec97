// Stand-in for the maker's update check: asks the backend for the newest version and offers it
// when it is newer than the request's appCode.
package com.zsxf.framework.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqVersion;
import com.zsxf.framework.request.BaseRequest;

import okhttp3.Call;

public class UpdateChecker {
    private final Activity activity;
    private final ReqVersion reqVersion;
    private final boolean force;

    private UpdateChecker(Activity activity, ReqVersion reqVersion, boolean force) {
        this.activity = activity;
        this.reqVersion = reqVersion;
        this.force = force;
    }

    public static UpdateChecker getInstance(Activity activity, ReqVersion reqVersion) {
        return new UpdateChecker(activity, reqVersion, false);
    }

    public static UpdateChecker getInstance(Activity activity, ReqVersion reqVersion, boolean force) {
        return new UpdateChecker(activity, reqVersion, force);
    }

    public void checkForUpdates() {
        BaseRequest.post("version", reqVersion, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                JsonObject answer = new Gson().fromJson(ResponseBaseUtils.getRealResponse(response), JsonObject.class);
                if (!"0".equals(answer.get("code").getAsString())) {
                    return;
                }
                JsonObject data = answer.getAsJsonObject("data");
                String newest = data.get("appCode").getAsString();
                if (isNewer(newest, reqVersion.getAppCode())) {
                    new AlertDialog.Builder(activity)
                            .setTitle("发现新版本 " + newest)
                            .setMessage(data.get("description").getAsString())
                            .setPositiveButton("立即更新", (dialog, which) -> activity.startActivity(
                                    new Intent(Intent.ACTION_VIEW, Uri.parse(data.get("downloadUrl").getAsString()))))
                            .setNegativeButton("以后再说", null)
                            .show();
                } else if (force) {
                    Toast.makeText(activity, "已是最新版本", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private static boolean isNewer(String newest, String current) {
        String[] a = newest.split("\\.");
        String[] b = current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }
}
