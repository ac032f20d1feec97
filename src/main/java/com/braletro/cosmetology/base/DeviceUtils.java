/*
 * Sends one device registration request to the backend with the app id, Android ID, brand, model,
 * OS release and saved channel number. Both callbacks are empty, so success and failure look the
 * same to the caller.
 */
package com.braletro.cosmetology.base;

import android.app.Activity;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.SPUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqDeviceBean;
import com.zsxf.framework.request.RequestDevice;

import okhttp3.Call;

public class DeviceUtils {

    /**
     * 上报当前设备信息，结果不处理
     */
    public static void addDevice(Activity activity) {
        ReqDeviceBean req = new ReqDeviceBean();
        req.setAppId("cosmetology");
        req.setDeviceId(Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
        req.setBrand(Build.BRAND);
        req.setModel(Build.MODEL);
        req.setOsVersion(Build.VERSION.RELEASE);
        // Same key and default as App.initConfig, so both requests report the same channel.
        req.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "Umeng"));
        RequestDevice.addDevice(req, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
            }
        });
    }
}
