/*
 * Application entry point. At start it initialises the utility library and opens the shared
 * database session, and it holds static access points used elsewhere: the DAO session, the site
 * base address and the Activity held in instance. initConfig asks the backend for app switches
 * and, when the answer arrives, copies them into InitAdConfig and InitPayConfig. exitAPP finishes
 * instance, then ends the process.
 */
package com.braletro.cosmetology;

import android.app.Activity;
import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.braletro.cosmetology.bean.ResponseUtils;
import com.braletro.cosmetology.config.InitAdConfig;
import com.braletro.cosmetology.entity.DaoMaster;
import com.braletro.cosmetology.entity.DaoSession;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ConfigBean;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqConfig;
import com.zsxf.framework.pay.InitPayConfig;
import com.zsxf.framework.request.RequestConfig;

import okhttp3.Call;

public class App extends Application {
    /**
     * Assigned from outside this class; exitAPP dereferences it, so it must hold an Activity
     * before exitAPP runs.
     */
    public static Activity instance;
    /**
     * Set once in onCreate and shared by every caller; getDaoSession returns null if it is read
     * before onCreate.
     */
    private static DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        // The DevOpenHelper opens cosmetology.db, creating it if needed, and one session over the
        // writable database is kept.
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "cosmetology.db").getWritableDb()).newSession();
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    public static String getSiteUrl() {
        // The system property cosmetology.site overrides the base address. Callers append
        // site-relative paths such as /chengfen/list.html to the value returned here.
        return System.getProperty("cosmetology.site", "https://www.jeebei.com");
    }

    /**
     * 读取后台的支付、广告开关
     */
    public static void initConfig() {
        ReqConfig req = new ReqConfig();
        req.setAppId("cosmetology");
        req.setKeyword("app.init");
        // The channel comes from the SPUtils key app_channel_no, with a fixed default when the key
        // is unset.
        req.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "Umeng"));
        req.setAppCode("1.0.6");
        RequestConfig.getData(req, new StringCallback() {
            // A failed request leaves every switch at its current value.
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                // The raw body is unwrapped by ResponseBaseUtils first, so the success check and
                // the Gson parse both see the unwrapped text.
                response = ResponseBaseUtils.getRealResponse(response);
                if (ResponseUtils.isSuccess(response)) {
                    for (ConfigBean.ConfigData config : new Gson().fromJson(response, ConfigBean.class).getData()) {
                        String value = config.getConfigValue();
                        // Keys not listed are ignored. The pay and ad switches are on only for the
                        // exact string "1", so "0" or "true" turns them off. The two pay-channel
                        // flags are on for any non-empty value.
                        switch (config.getConfigKey()) {
                            case "app.init.pay.switch":
                                InitAdConfig.setOpenPayFlag("1".equals(value));
                                break;
                            case "app.init.ad.switch":
                                InitAdConfig.setOpenFlag("1".equals(value));
                                break;
                            case "app.init.wx.pay":
                                InitPayConfig.WX_INIT_FLAG = !StringUtils.isEmpty(value);
                                break;
                            case "app.init.ali.pay":
                                InitPayConfig.ALI_INIT_FLAG = !StringUtils.isEmpty(value);
                                break;
                        }
                    }
                }
            }
        });
    }

    public static void exitAPP() {
        instance.finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
