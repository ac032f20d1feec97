// Plain stand-in for Umeng share's UMShareAPI: sign-in answers one local stand-in account, sign-out always succeeds.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;

    public static UMShareAPI get(Context context) {
        // Builds a new object on each call, whereas Umeng returns one shared instance.
        return new UMShareAPI();
    }

    /**
     * Empty here, whereas Umeng passes the result on to the waiting sign-in.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> account = new HashMap<>();
        account.put("uid", "standin-" + platform.name().toLowerCase());
        account.put("screen_name", "本地用户");
        account.put("gender", "女");
        account.put("iconurl", "");
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(platform, ACTION_GET_PROFILE, account));
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(platform, ACTION_DELETE, new HashMap<>()));
    }
}
