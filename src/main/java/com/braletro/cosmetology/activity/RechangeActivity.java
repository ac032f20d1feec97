/*
 * Shows the membership purchase screen and runs the order-and-pay flow. onCreate styles the bars,
 * wires the agreement links and both pay buttons, and requests the product list at once; the first
 * product returned is kept in rechageBean. A pay button sets payType to 1 for WeChat or 2 for
 * Alipay, checks that the matching payment channel is configured, and calls toPay. toPay needs a
 * logged-in user, a ticked agreement and a loaded product before it asks the server for an order.
 * The order response then leads to an H5 pay page, the WeChat SDK or the Alipay SDK, or to an
 * error popup.
 */
package com.braletro.cosmetology.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.braletro.cosmetology.R;
import com.braletro.cosmetology.base.system.StatusBarUtil;
import com.braletro.cosmetology.bean.ResponseUtils;
import com.braletro.cosmetology.util.EmptyUtils;
import com.braletro.cosmetology.util.LoginUtils;
import com.lxj.xpopup.XPopup;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.RechageBean;
import com.zsxf.framework.bean.RespCommon;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqOrderBean;
import com.zsxf.framework.bean.req.ReqRechageBean;
import com.zsxf.framework.bean.resp.RespOrderBean;
import com.zsxf.framework.bean.resp.RespRechageBean;
import com.zsxf.framework.pay.InitPayConfig;
import com.zsxf.framework.pay.alipay.AlipayUtils;
import com.zsxf.framework.pay.alipay.NotifyListener;
import com.zsxf.framework.pay.wxpay.WXPayUtil;
import com.zsxf.framework.request.RequestGetOrderInfo;
import com.zsxf.framework.request.RequestGetProductInfo;
import com.zsxf.framework.ui.PayWebBaseActivity;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;

public class RechangeActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "RechangeActivity";
    /**
     * Created in onCreate and used for the short inline errors such as a missing agreement tick or
     * no product.
     */
    private PromptDialog promptDialog;
    /**
     * Overwritten by each pay button before toPay, whose parameter of the same name shadows this
     * field inside that method.
     */
    private Integer payType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rechange);
        StatusBarUtil.setNavbarColor(this);//设置底部导航栏颜色
        StatusBarUtil.setStatusBar(this, R.color.color_00000000);//设置状态栏颜色（透明）
        StatusBarUtil.setMyBarHeight(findViewById(R.id.my_topbar), this);
        promptDialog = new PromptDialog(this);
        // The animation duration is in milliseconds.
        promptDialog.setViewAnimDuration(1000L);
        initLink();
        // The product request is asynchronous; a pay tap before it answers finds rechageBean still
        // null and toPay shows an error.
        getProductDataList();
    }

    /**
     * 初始化链接相关
     */
    private void initLink() {
        // Each link passes WebViewActivity a config key naming the page, plus a title, rather than
        // a URL.
        findViewById(R.id.yinsi).setOnClickListener(v -> toWebActivity("app.privacy.url", "隐私政策"));
        findViewById(R.id.xieyi).setOnClickListener(v -> toWebActivity("app.protocol.url", "用户协议"));
        findViewById(R.id.huiyuan).setOnClickListener(v -> toWebActivity("app.vip.service.protocol", "会员服务协议"));
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackPressed());
        // Both pay buttons route to onClick, where the tapped view id picks the payment type.
        findViewById(R.id.tv_ali_pay).setOnClickListener(this);
        findViewById(R.id.tv_wechat_pay).setOnClickListener(this);
    }

    private void toWebActivity(String configKey, String title) {
        Intent webActivity = new Intent(getApplicationContext(), WebViewActivity.class);
        webActivity.putExtra("configKey", configKey);
        webActivity.putExtra("title", title);
        startActivity(webActivity);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            supportFinishAfterTransition();
        } else if (id == R.id.tv_ali_pay) {
            // && binds tighter than ||, so WeChat passes with either WX flag and Alipay needs
            // ALI_INIT_FLAG; for example payType 2 with only WX_INIT_FLAG true makes both clauses
            // false and shows the error.
            payType = 2;
            if ((InitPayConfig.WX_INIT_FLAG || InitPayConfig.WX_H5_INIT_FLAG) && payType == 1 || (InitPayConfig.ALI_INIT_FLAG && payType == 2)) {
                toPay(payType);
            } else {
                promptDialog.showError("未配置支付信息");
            }
        } else if (id == R.id.tv_wechat_pay) {
            payType = 1;
            if ((InitPayConfig.WX_INIT_FLAG || InitPayConfig.WX_H5_INIT_FLAG) && payType == 1 || (InitPayConfig.ALI_INIT_FLAG && payType == 2)) {
                toPay(payType);
            } else {
                promptDialog.showError("未配置支付信息");
            }
        }
    }

    /**
     * Stays null until a successful product response with at least one item; only the item at
     * index 0 is kept.
     */
    RechageBean rechageBean = null;

    //查询支付产品信息
    public void getProductDataList() {
        try {
            ReqRechageBean bean = new ReqRechageBean();
            bean.setUseType("0");
            bean.setFilterCode("common");//过滤支付类型
            bean.setAppId("cosmetology");
            RequestGetProductInfo.getData(bean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // A network error is only logged, so rechageBean stays null and a later pay
                    // attempt reports the product failure.
                    Log.d(TAG, "网络错误:" + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    String realResponse = ResponseBaseUtils.getRealResponse(response);
                    Log.d(TAG, "h返回:" + realResponse);
                    if (ResponseUtils.isSuccess(realResponse)) {
                        RespRechageBean gson = new Gson().fromJson(realResponse, RespRechageBean.class);
                        // A null or empty list leaves rechageBean unchanged.
                        if (gson.getData() != null && gson.getData().size() > 0) {
                            rechageBean = gson.getData().get(0);
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "h返回:" + e);
        }
    }

    /**
     * 去支付
     */
    private void toPay(int payType) {
        try {
            // A user who is not logged in goes to LoginUtils.authLogin instead, and no order is
            // created.
            if (ResponseUtils.isLogin()) {
                // The read_tip RadioButton serves as the agreement tick; it is checked before the
                // product so that the agreement error appears first.
                RadioButton zeroCheck = findViewById(R.id.read_tip);
                if (!zeroCheck.isChecked()) {
                    promptDialog.showError("请勾选阅读协议");
                    return;
                }
                if (rechageBean == null) {
                    promptDialog.showError("获取支付产品失败!");
                    return;
                }
                ReqOrderBean bean = new ReqOrderBean();
                // The order carries the pay type, the chosen product id, the stored user token and
                // the channel from app_channel_no.
                bean.setPayType(payType);
                bean.setProductId(rechageBean.getProductId());
                bean.setAppId("cosmetology");
                bean.setToken(ResponseUtils.getUserToken());
                bean.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "huawei"));
                RequestGetOrderInfo.getData(bean, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // An empty response shows a generic retry popup; otherwise the body is
                        // parsed twice, first as RespCommon to check for code "0", then as
                        // RespOrderBean for the order data.
                        if (EmptyUtils.isNotEmpty(response)) {
                            String realResponse = ResponseBaseUtils.getRealResponse(response);
                            RespCommon baseRespBean = new Gson().fromJson(realResponse, RespCommon.class);
                            if (baseRespBean != null && "0".equals(baseRespBean.getCode())) {
                                RespOrderBean respOrderBean = new Gson().fromJson(realResponse, RespOrderBean.class);
                                if (payType == 1) {//微信支付
                                    // A non-blank mwebUrl sends WeChat payment to the H5 page in
                                    // PayWebBaseActivity, started for a result with 2184 also
                                    // passed as an extra; a blank one uses the native
                                    // WXPayUtil.startPay with the order and product.
                                    if (!StringUtils.isTrimEmpty(respOrderBean.getData().getMwebUrl())) {
                                        Intent intent = new Intent(RechangeActivity.this, PayWebBaseActivity.class);
                                        intent.putExtra("appId", "cosmetology");
                                        intent.putExtra("title", "正在支付...");
                                        intent.putExtra("url", respOrderBean.getData().getMwebUrl());
                                        intent.putExtra("outTradeNo", respOrderBean.getData().getOutTradeNo());
                                        intent.putExtra("domain", respOrderBean.getData().getPayDomain());
                                        intent.putExtra("requestCode", 2184);
                                        intent.putExtra("resultKey", "resultKey");
                                        RechangeActivity.this.startActivityForResult(intent, 2184);
                                    } else {
                                        WXPayUtil.startPay(respOrderBean, rechageBean);
                                    }
                                } else if (payType == 2) {//支付宝支付
                                    // On success the listener notifies the server by prepayid,
                                    // refreshes login and shows a success popup; on error it only
                                    // shows a failure popup.
                                    AlipayUtils alipayUtils = new AlipayUtils(RechangeActivity.this, new NotifyListener() {
                                        @Override
                                        public void success(Object o) {
                                            AlipayUtils.notifyOrder(respOrderBean.getData().getPrepayid());
                                            ResponseUtils.updateLogin();
                                            new XPopup.Builder(RechangeActivity.this)
                                                    .asConfirm("提示", "支付成功", "", "确定", () -> {
                                                    }, () -> {
                                                    }, false)
                                                    .show();
                                        }

                                        @Override
                                        public void error(Object o) {
                                            new XPopup.Builder(RechangeActivity.this)
                                                    .asConfirm("提示", "支付失败", "", "确定", () -> {
                                                    }, () -> {
                                                    }, false)
                                                    .show();
                                        }
                                    });
                                    alipayUtils.startPay(respOrderBean, rechageBean);
                                }
                            } else {
                                // A code other than "0" shows the server message; + "" turns a
                                // null message into the text "null".
                                new XPopup.Builder(RechangeActivity.this)
                                        .asConfirm("提示", baseRespBean.getMsg() + "", "", "确定", () -> {
                                        }, () -> {
                                        }, false)
                                        .show();
                            }
                        } else {
                            new XPopup.Builder(RechangeActivity.this)
                                    .asConfirm("提示", "支付异常,请稍微重试", "", "确定", () -> {
                                    }, () -> {
                                    }, false)
                                    .show();
                        }
                    }
                });
            } else {
                new LoginUtils(this).authLogin();
            }
        } catch (Exception e) {
            // Any exception while checking or building the request, for example a missing view,
            // shows a generic payment failure.
            e.printStackTrace();
            promptDialog.showError("支付失败，请稍后重试");
        }
    }
}
