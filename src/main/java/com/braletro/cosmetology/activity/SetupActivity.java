/*
 * Settings screen whose rows open web pages, check for updates, show a rating dialog, confirm
 * sign-out and toggle a stored notification flag, routed through one onClick switch or inline
 * listeners. Two remote config lookups run asynchronously from initView: one fills the
 * filing-number text, the other attaches the group-join row's click handler only once a value
 * arrives. Sign-out rows appear only while ResponseUtils reports a login, and loginOut hides them
 * again after clearing the session and a share-SDK authorization.
 */
package com.braletro.cosmetology.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.braletro.cosmetology.R;
import com.braletro.cosmetology.base.system.StatusBarUtil;
import com.braletro.cosmetology.bean.ResponseUtils;
import com.kongzue.dialog.v2.SelectDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ConfigBean;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqConfig;
import com.zsxf.framework.bean.req.ReqVersion;
import com.zsxf.framework.component.EvaluateDialogUtil;
import com.zsxf.framework.request.RequestConfig;
import com.zsxf.framework.ui.BaseWebViewActivity;
import com.zsxf.framework.util.UpdateChecker;

import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;

/**
 * 设置
 */
public class SetupActivity extends AppCompatActivity implements View.OnClickListener {

    private LinearLayout my_line_clear;
    private LinearLayout my_line_update;
    private LinearLayout my_line_logoff;
    private LinearLayout my_line_loginout;
    private LinearLayout my_line_evaluate;

    private TextView about_app_version;
    private ImageView ivBack;
    private PromptDialog promptDialog;
    private String TAG = "AboutActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup);
        StatusBarUtil.setNavbarColor(this);
        StatusBarUtil.setStatusBar(this,R.color.color_00000000);
        promptDialog = new PromptDialog(this);
        promptDialog.setViewAnimDuration(1000);//设置动画时间为1秒
        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        StatusBarUtil.setMyBarHeight(findViewById(R.id.my_topbar),this);
        my_line_clear = findViewById(R.id.my_line_clear);
        my_line_update = findViewById(R.id.my_line_update);
        my_line_logoff = findViewById(R.id.my_line_logoff);
        my_line_loginout = findViewById(R.id.my_line_loginout);
        about_app_version = findViewById(R.id.about_app_version);

        my_line_clear.setOnClickListener(this);
        my_line_update.setOnClickListener(this);
        my_line_logoff.setOnClickListener(this);
        my_line_loginout.setOnClickListener(this);
        //协议
        findViewById(R.id.setup_xieyi).setOnClickListener(this);
        //隐私政策
        findViewById(R.id.setup_yinsi).setOnClickListener(this);

        // The sign-out rows follow the login state read once here, since initView runs only from
        // onCreate; loginOut hides them again later.
        my_line_logoff.setVisibility(View.GONE);
        my_line_loginout.setVisibility(View.GONE);
        if (ResponseUtils.isLogin()) {
            my_line_logoff.setVisibility(View.VISIBLE);
            my_line_loginout.setVisibility(View.VISIBLE);
        } else {
            my_line_logoff.setVisibility(View.GONE);
            my_line_loginout.setVisibility(View.GONE);
        }
        about_app_version.setText("1.0.6");
        my_line_evaluate = findViewById(R.id.my_line_evaluate);
        my_line_evaluate.setOnClickListener(this);

        initQQGroup();


        //-- 推送通知
        Switch set_switch = findViewById(R.id.set_switch);
        // The flag lives in preferences under the key "switch", defaults to true when never set,
        // and each toggle is written straight back.
        set_switch.setChecked(SPUtils.getInstance().getBoolean("switch", true));
        set_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtils.getInstance().put("switch", isChecked);
            }
        });

        //备案
        initBakNum();

        findViewById(R.id.bak_line).setOnClickListener(this);


        //个人信息清单
        findViewById(R.id.ll_list_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SetupActivity.this, BaseWebViewActivity.class);
                intent.putExtra("appId", "cosmetology");
                intent.putExtra("appVersion", "1.0.6");
                intent.putExtra("channelNo", SPUtils.getInstance().getString("app_channel_no", "xiaomi"));
                intent.putExtra("title", "个人信息清单");
                intent.putExtra("configKey", "app.personal.info");
                startActivity(intent);
            }
        });

        //SDK共享清单
        findViewById(R.id.ll_list_sdk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SetupActivity.this, BaseWebViewActivity.class);
                intent.putExtra("appId", "cosmetology");
                intent.putExtra("appVersion", "1.0.6");
                intent.putExtra("channelNo", SPUtils.getInstance().getString("app_channel_no", "xiaomi"));
                intent.putExtra("title", "SDK共享清单");
                intent.putExtra("configKey", "app.sdk.table");
                startActivity(intent);
            }
        });

    }

    /**
     * Opens the app's own WebViewActivity with a config key and a title; used by the agreement and
     * privacy rows.
     */
    private void toWebActivity(String configKey, String title) {
        Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
        intent.putExtra("configKey", configKey);
        intent.putExtra("title", title);
        startActivity(intent);
    }
    /****************
     *
     * 发起手Q客户端申请加群流程
     *
     * @param context 上下文
     * @param key     由官网生成的key
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     ******************/
    private static boolean joinQQGroup(Context context, String key) {
        // The key is appended unencoded to a fixed deep-link prefix; NEW_TASK is set because the
        // caller passes the application context, which cannot start an activity without it.
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            ToastUtils.showShort("呼起QQ失败,请安装后重试");
            return false;
        }
    }

    /**
     * Requests one config entry by keyword; on success with at least one item, the first item's
     * value becomes the join key. On error or an empty result this code attaches no listener to
     * link_author.
     */
    private void initQQGroup() {
        ReqConfig req = new ReqConfig();
        req.setAppId("cosmetology");
        req.setKeyword("app.qq.group.switch");
        req.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "Umeng"));
        req.setAppCode("1.0.6");

        try {
            RequestConfig.getData(req, new StringCallback() {

                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    // The body is unwrapped first, and both the success check and the Gson parse
                    // work on the unwrapped text.
                    response = ResponseBaseUtils.getRealResponse(response);
                    if (ResponseUtils.isSuccess(response)) {
                        Gson gson = new Gson();
                        ConfigBean rco = gson.fromJson(response, ConfigBean.class);
                        if (rco != null && rco.getData() != null && rco.getData().size() > 0) {
                            // rco is captured, so each tap reads data item 0 again at click time.
                            findViewById(R.id.link_author).setOnClickListener(v -> { //如果使用群号
                                joinQQGroup(SetupActivity.this.getApplicationContext(), rco.getData().get(0).getConfigValue());
                            });
                        }
                    }
                }
            });


        } catch (
                Exception e) {
            e.printStackTrace();
        }

    }

    //加载网点备案
    private void initBakNum() {
        // Same request shape as initQQGroup with another keyword; the first returned value
        // replaces the filing text, and any failure leaves the layout's own text.
        ReqConfig req = new ReqConfig();
        req.setAppId("cosmetology");
        req.setKeyword("app.filing.switch");
        req.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "Umeng"));
        req.setAppCode("1.0.6");

        try {
            RequestConfig.getData(req, new StringCallback() {

                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    response = ResponseBaseUtils.getRealResponse(response);
                    if (ResponseUtils.isSuccess(response)) {
                        Gson gson = new Gson();
                        ConfigBean rco = gson.fromJson(response, ConfigBean.class);
                        if (rco != null && rco.getData() != null && rco.getData().size() > 0) {
                            ((TextView) findViewById(R.id.about_app_bak)).setText(rco.getData().get(0).getConfigValue());
                        }
                    }
                }
            });


        } catch (
                Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        // The logoff and logout rows both reach loginOut through the same confirmation, differing
        // only in the prompt text; ids not listed fall to default and are ignored.
        switch (v.getId()) {
            case R.id.bak_line:
                Uri uri = Uri.parse("https://beian.miit.gov.cn/");    //指定网址
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);           //指定Action
                startActivity(intent);
                break;
            case R.id.iv_back:
                supportFinishAfterTransition();
                break;
            case R.id.my_line_clear: //清理
                // The no-argument Handler posts to the main looper, so the success prompt replaces
                // the loading one 2000 ms later.
                promptDialog.showLoading("清理中...");
                new Handler().postDelayed(() -> promptDialog.showSuccess("清理成功"), 2000);
                break;
            case R.id.my_line_evaluate: //评价
                EvaluateDialogUtil.showEvaluateDialog(SetupActivity.this, null);
                break;
            case R.id.my_line_update: //更新
                checkUpdate();
                break;
            case R.id.my_line_logoff://注销
                tipLoginOut("您确定要注销吗？");
                break;
            case R.id.my_line_loginout://退出
                tipLoginOut("您确定要退出吗？");
                break;
            case R.id.setup_xieyi: //用户协议
                toWebActivity("app.protocol.url", "用户协议");
                break;
            case R.id.setup_yinsi: //隐私政策
                toWebActivity("app.privacy.url", "隐私政策");
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back uses the same transition-aware finish as the back icon.
        supportFinishAfterTransition();

    }


    private void checkUpdate() {
        // The request carries the app id, stored channel, version string and package name;
        // UpdateChecker then runs the check with it.
        ReqVersion req = new ReqVersion();
        req.setAppId("cosmetology");
        req.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "Umeng"));
        req.setAppCode("1.0.6");
        req.setPackageName("com.braletro.cosmetology");
        UpdateChecker.getInstance(this, req, true)
                .checkForUpdates();

    }


    private void tipLoginOut(String title) {
        // Cancel is a no-op and setCanCancel(true) lets the dialog close without a choice; only
        // the confirm button calls loginOut.
        SelectDialog.show(SetupActivity.this, "温馨提示", title,
                "确定", (dialog, which) -> loginOut(),
                "取消", (dialog, which) -> {
                })
                .setCanCancel(true);
    }

    /**
     * 退出登录
     */
    public void loginOut() {
        // The session is cleared and the user-data flag set to "1" before the rows are hidden; the
        // deauthorization then runs asynchronously and its callbacks only log, so its outcome does
        // not change this screen.
        ResponseUtils.loginOut();
        ResponseUtils.setUserDataUpdate("1");
        my_line_logoff.setVisibility(View.GONE);
        my_line_loginout.setVisibility(View.GONE);
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.d(TAG, " onStart:" + share_media);
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                Log.d(TAG, " onComplete:" + share_media);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Log.d(TAG, " onError:" + share_media);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

                Log.d(TAG, " onCancel:" + share_media);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 集成分享时，需要在对应的activity加入下面的回调代码
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }
}
