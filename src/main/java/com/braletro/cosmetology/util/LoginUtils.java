/*
 * Runs a WeChat login in two stages. UMShareAPI fetches the user's platform info, then
 * RequestLogin exchanges it for a token. The token is stored before getUserInfo refreshes the
 * login state and raises the update flag that the user page reads. Errors and cancellation at
 * either stage do nothing, so a failed login leaves the stored state untouched.
 */
package com.braletro.cosmetology.util;

import android.app.Activity;

import com.braletro.cosmetology.bean.ResponseUtils;
import com.google.gson.Gson;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqLoginBean;
import com.zsxf.framework.bean.resp.RespLoginBean;
import com.zsxf.framework.request.RequestLogin;

import java.util.Map;

import okhttp3.Call;

/**
 * 微信登录
 */
public class LoginUtils {
    private final Activity activity;

    public LoginUtils(Activity activity) {
        this.activity = activity;
    }

    public void authLogin() {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // The platform info map becomes the login request, tagged as wx, with the app id
                // added after it.
                ReqLoginBean loginBean = ResponseUtils.getUserInfo(map, "wx");
                loginBean.setAppId("cosmetology");
                RequestLogin.login(loginBean, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The raw body is unwrapped first; both the success check and the parse
                        // read the unwrapped text.
                        String realResponse = ResponseBaseUtils.getRealResponse(response);
                        if (ResponseUtils.isSuccess(realResponse)) {
                            ResponseUtils.setUserToken(new Gson().fromJson(realResponse, RespLoginBean.class).getData());
                            // Runs only once the token has been stored.
                            getUserInfo();
                        }
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }
        });
    }

    /**
     * 按 token 刷新用户信息，并通知“我的”页重绘
     */
    public static void getUserInfo() {
        ResponseUtils.updateLogin();
        ResponseUtils.setUserDataUpdate("1");
    }
}
