/*
 * Hosts the app's three-tab main screen and starts its startup work. onCreate stores the activity
 * in App.instance, styles dialogs and system bars, and builds the tab pager through initView and
 * initTab. It then registers the device, runs config init when needed, checks for updates and
 * refreshes login. When ads are enabled and the user is not VIP, getPlatformAd asks the server
 * which interstitial to use and sends it either to the ATSDK path or to AdCommonUtils. The
 * interstitial it gets back is kept in mInterstitialAd so that onDestroy can detach its listeners.
 */
package com.braletro.cosmetology.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.anythink.core.api.ATSDK;
import com.anythink.interstitial.api.ATInterstitial;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.braletro.cosmetology.App;
import com.braletro.cosmetology.R;
import com.braletro.cosmetology.base.BottomTabView;
import com.braletro.cosmetology.base.DeviceUtils;
import com.braletro.cosmetology.base.system.StatusBarUtil;
import com.braletro.cosmetology.bean.ResponseUtils;
import com.braletro.cosmetology.config.InitAdConfig;
import com.braletro.cosmetology.fragment.ClassFrament;
import com.braletro.cosmetology.fragment.IndexFrament;
import com.braletro.cosmetology.fragment.MyFrament;
import com.braletro.cosmetology.util.AdToponUtils;
import com.braletro.cosmetology.util.LoginUtils;
import com.kongzue.dialog.v2.DialogSettings;
import com.kongzue.dialog.v2.SelectDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.ad.AdCommonUtils;
import com.zsxf.framework.ad.ReqAdParamBean;
import com.zsxf.framework.bean.RespCommon;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqPlatAdBean;
import com.zsxf.framework.bean.req.ReqVersion;
import com.zsxf.framework.bean.resp.RespPlatAdBean;
import com.zsxf.framework.pay.InitPayConfig;
import com.zsxf.framework.request.RequestPlatAd;
import com.zsxf.framework.util.UpdateChecker;

import java.util.ArrayList;

import okhttp3.Call;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "MainActivity";
    private ViewPager viewPager;
    private BottomTabView bottomTabView;
    private FragmentPagerAdapter adapter;
    /**
     * Pages shown by the ViewPager, in tab order; the index of each fragment must match the tab
     * item at the same index in tabItemViews.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Appended to in initTab rather than replaced, and exposed through getTabItemViews.
     */
    protected ArrayList<BottomTabView.TabItemView> tabItemViews = new ArrayList<>();
    /**
     * context and activity both hold this activity; the asynchronous ad callbacks in getPlatformAd
     * read them.
     */
    private Context context;
    private Activity activity;

    public ArrayList<BottomTabView.TabItemView> getTabItemViews() {
        return tabItemViews;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before setContentView, so App.instance already points here for every step that
        // follows in this method.
        App.instance = this;
        setContentView(R.layout.activity_main);
        // These DialogSettings fields are static and global, so they style every later dialog from
        // that library, including the exit SelectDialog in onBackPressed.
        DialogSettings.use_blur = true;
        DialogSettings.style = 2;
        DialogSettings.tip_theme = 1;
        DialogSettings.dialog_theme = 0;
        StatusBarUtil.setNavbarColor(this);
        //设置状态栏颜色（白色）
        StatusBarUtil.setStatusBar(this, R.color.color_FFFFFF);
        context = MainActivity.this;
        activity = MainActivity.this;
        initView();
        // Called from onCreate on the main thread, so runOnUiThread runs the block at once, before
        // the ad check below; an exception at any step silently skips the steps after it, for
        // example a failing addDevice means no update check or login refresh.
        runOnUiThread(() -> {
            try {
                DeviceUtils.addDevice(this);//添加当前设备信息
                // App.initConfig runs only while InitPayConfig.WX_INIT_FLAG is still false, so
                // once that flag is set a later creation of this activity skips it.
                if (!InitPayConfig.WX_INIT_FLAG) {
                    App.initConfig();
                }
                //版本更新检测
                ReqVersion reqVersion = new ReqVersion();
                reqVersion.setAppId("cosmetology");
                // The channel comes from the SPUtils key app_channel_no; the default used here
                // differs from the one in getPlatformAd when the key is unset.
                reqVersion.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "Umeng"));
                // The app code is a literal that is repeated in getPlatformAd; both must change
                // together.
                reqVersion.setAppCode("1.0.6");
                reqVersion.setPackageName("com.braletro.cosmetology");
                UpdateChecker.getInstance(this, reqVersion).checkForUpdates();
                ResponseUtils.updateLogin();//登录更新
            } catch (Exception ex) {
            }
        });
        // Checked once per onCreate: no ad request is made when ads are switched off or the user
        // is VIP.
        if (InitAdConfig.isOpenFlag() && !ResponseUtils.isVipUser()) {
            getPlatformAd();
        }
    }

    /**
     * 视图初始化
     */
    protected void initView() {
        viewPager = findViewById(R.id.viewPager);
        bottomTabView = findViewById(R.id.bottomTabView);
        initTab();
    }

    private void initTab() {
        // The adapter below reads this field each time it is called, so getItem and getCount
        // always see the list assigned here.
        fragments = new ArrayList<>();
        fragments.add(new IndexFrament());
        fragments.add(new ClassFrament());
        fragments.add(new MyFrament());
        // FragmentPagerAdapter calls getItem only when the FragmentManager has no fragment for
        // that position yet, so after recreation the restored fragments may be shown instead of
        // these new instances.
        adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        viewPager.setAdapter(adapter);
        // Each tab gets a title, normal and selected text colors, and normal and selected icons;
        // the order home, class, my must match the fragments list.
        tabItemViews.add(new BottomTabView.TabItemView(this, getResources().getString(R.string.tab_index_name), R.color.color_tabTitle, R.color.color_tabTitle_selected, R.mipmap.tab_ic_home_n, R.mipmap.tab_ic_home_s));
        tabItemViews.add(new BottomTabView.TabItemView(this, getResources().getString(R.string.tab_class_name), R.color.color_tabTitle, R.color.color_tabTitle_selected, R.mipmap.tab_ic_warehouse_n, R.mipmap.tab_ic_warehouse_s));
        tabItemViews.add(new BottomTabView.TabItemView(this, getResources().getString(R.string.tab_my_name), R.color.color_tabTitle, R.color.color_tabTitle_selected, R.mipmap.tab_ic_me_n, R.mipmap.tab_ic_me_s));
        bottomTabView.setTabItemViews(tabItemViews);
        // Linked after setTabItemViews so the pager is attached to a tab bar that already holds
        // all three items.
        bottomTabView.setUpWithViewPager(viewPager);
    }

    /**
     * 释放插屏广告监听
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mInterstitialAd stays null when no ad was requested or no ad callback has fired yet;
        // otherwise all three listeners are cleared so no ad callback reaches the destroyed
        // activity.
        if (mInterstitialAd != null) {
            mInterstitialAd.setAdSourceStatusListener(null);
            mInterstitialAd.setAdDownloadListener(null);
            mInterstitialAd.setAdListener(null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume in onResume to bracket the analytics session of this
        // screen.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly: only the confirm button calls super.onBackPressed and then
        // App.exitAPP, the cancel handler does nothing, and setCanCancel(true) lets the dialog be
        // dismissed without choosing.
        SelectDialog.show(this, "温馨提示", "您确定退出应用吗？", "确定", (dialog, which) -> {
            super.onBackPressed();
            App.exitAPP();
        }, "取消", (dialog, which) -> {

        }).setCanCancel(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to UMShareAPI first, whatever its request code, before the token
        // handling below.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // A result for request code 2457 with an intent carries the token under "resultKey"; a
        // null or empty string is ignored, otherwise the token is saved before
        // LoginUtils.getUserInfo is called.
        if (requestCode == 2457 && data != null) {
            try {
                String resultStr = data.getStringExtra("resultKey");
                if (!StringUtils.isEmpty(resultStr)) {
                    ResponseUtils.setUserToken(resultStr);//保存token信息
                    LoginUtils.getUserInfo();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Set from either ad callback in getPlatformAd and read only in onDestroy.
     */
    ATInterstitial mInterstitialAd;

    /**
     * Asks the server for the inscreen ad slot; network errors are ignored, a success hands the
     * returned ad config to one of two SDK paths, and a failure with code "66" falls back to a
     * customad request.
     */
    private void getPlatformAd() {
        try {
            ReqPlatAdBean reqPlatAdBean = new ReqPlatAdBean();
            reqPlatAdBean.setAdType("inscreen");
            reqPlatAdBean.setAppId("cosmetology");
            reqPlatAdBean.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "huawei"));
            reqPlatAdBean.setAppCode("1.0.6");
            reqPlatAdBean.setAdsenseCode("1212396574097801217");//广告位标识
            RequestPlatAd.getAdsenseData(reqPlatAdBean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    // The raw body is unwrapped first; isSuccess then chooses between the
                    // ad-config branch and the error-code branch.
                    String realResponse = ResponseBaseUtils.getRealResponse(response);
                    if (ResponseUtils.isSuccess(realResponse)) {
                        RespPlatAdBean respPlatAdBean = new Gson().fromJson(realResponse, RespPlatAdBean.class);
                        if (respPlatAdBean != null && respPlatAdBean.getData() != null) {
                            ReqAdParamBean adInfo = respPlatAdBean.getData();
                            // These flags are set on adInfo before the platform check, but only
                            // the AdCommonUtils branch passes adInfo on; the ATSDK branch reads
                            // single fields instead.
                            adInfo.setReqPermission(false);
                            adInfo.setDownloadPopup(true);
                            // Matched case-insensitively; any other platform value, including
                            // null, goes to AdCommonUtils.sendAdRequest.
                            if (StringUtils.equalsIgnoreCase(respPlatAdBean.getData().getAdPlatform(), "toponad")) {
                                ATSDK.setPersonalizedAdStatus(1);
                                // The key passed to ATSDK.init is the remark when it is non-empty,
                                // else adKey; for example remark "" with adKey "k" gives "k".
                                ATSDK.init(context, respPlatAdBean.getData().getAdAppId(), StringUtils.isEmpty(respPlatAdBean.getData().getRemark()) ? respPlatAdBean.getData().getAdKey() : respPlatAdBean.getData().getRemark());
                                AdToponUtils adToponUtils = new AdToponUtils(activity, context, TAG);
                                adToponUtils.showATInterstitialAd(respPlatAdBean.getData().getAdCodeId(), respPlatAdBean.getData().getAdPosition(), new AdToponUtils.InterstitialListener() {
                                    @Override
                                    public void onAdLoaded(ATInterstitial anInterstitial) {
                                        // Both the loaded and no-ad callbacks keep the instance,
                                        // so onDestroy clears its listeners either way.
                                        mInterstitialAd = anInterstitial;
                                    }

                                    @Override
                                    public void onNoAdError(ATInterstitial anInterstitial) {
                                        mInterstitialAd = anInterstitial;
                                    }
                                });
                            } else {
                                AdCommonUtils.sendAdRequest(adInfo, context, activity, null, null, false);
                            }
                        }
                    } else {
                        // On failure the body is read as RespCommon, and only code "66" triggers
                        // the fallback; any other code shows no ad.
                        RespCommon responseBean = new Gson().fromJson(realResponse, RespCommon.class);
                        if (responseBean != null && "66".equals(responseBean.getCode())) {
                            ReqAdParamBean reqAdParamBean = new ReqAdParamBean();
                            // The fallback request is built from scratch with no download popup,
                            // no permission request, type inscreen and platform customad.
                            reqAdParamBean.setDownloadPopup(false);
                            reqAdParamBean.setReqPermission(false);
                            reqAdParamBean.setAdType("inscreen");
                            reqAdParamBean.setAdPlatform("customad");
                            AdCommonUtils.sendAdRequest(reqAdParamBean, context, activity, null, null, false);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
    }
}
