/*
 * Exercises RechangeActivity's pay buttons and agreement links. Pay clicks are refused in a fixed
 * order, each with its own message: first a missing pay configuration, then (with the Alipay flag
 * on) a login step, then the unticked agreement, and finally a "支付失败" dialog. SPUtils is cleared
 * before each test and the static InitPayConfig flags are reset after it, so no test inherits
 * another's login or pay setup.
 */
package com.braletro.cosmetology.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.RadioButton;

import com.blankj.utilcode.util.SPUtils;
import com.braletro.cosmetology.Backend;
import com.braletro.cosmetology.R;
import com.braletro.cosmetology.bean.ResponseUtils;
import com.zsxf.framework.pay.InitPayConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RechangeActivityTest {

    @Before
    public void setUp() {
        Backend.start();
        // Clears SPUtils storage so a token saved by an earlier test does not count as a login
        // here.
        SPUtils.getInstance().clear();
    }

    @After
    public void tearDown() {
        // These flags are static and outlive the test instance, so they are set back to false for
        // the next test.
        InitPayConfig.WX_INIT_FLAG = false;
        InitPayConfig.ALI_INIT_FLAG = false;
    }

    @Test
    public void payWalksThroughEachRefusalAndEndsUnpaid() {
        RechangeActivity activity = Robolectric.buildActivity(RechangeActivity.class).setup().get();
        // rechageBean is filled from the server after setup, so the test waits before reading the
        // product id.
        Backend.waitFor(() -> activity.rechageBean != null);
        assertEquals("vip-month", activity.rechageBean.getProductId());
        // Both pay buttons give the same toast while both InitPayConfig flags are false.
        for (int button : new int[]{R.id.tv_wechat_pay, R.id.tv_ali_pay}) {
            ShadowToast.reset();
            activity.findViewById(button).performClick();
            assertEquals("未配置支付信息", ShadowToast.getTextOfLatestToast());
        }

        // With ALI_INIT_FLAG set and no login, this click ends with the user logged in, and the
        // test waits for that.
        InitPayConfig.ALI_INIT_FLAG = true;
        activity.findViewById(R.id.tv_ali_pay).performClick();
        Backend.waitFor(ResponseUtils::isLogin);

        activity.findViewById(R.id.tv_ali_pay).performClick();
        // Once logged in, the next refusal comes from the unticked agreement.
        assertEquals("请勾选阅读协议", ShadowToast.getTextOfLatestToast());

        // Clicking read_tip ticks the agreement, which lets the pay request reach the failure
        // dialog.
        activity.findViewById(R.id.read_tip).performClick();
        activity.findViewById(R.id.tv_ali_pay).performClick();
        Backend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("支付失败", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void agreementIsCheckedBeforeTheMissingProduct() {
        // Points cosmetology.backend at port 1 on the loopback address so the product cannot be
        // fetched, and the token counts the user as logged in.
        System.setProperty("cosmetology.backend", "http://127.0.0.1:1");
        InitPayConfig.WX_INIT_FLAG = true;
        ResponseUtils.setUserToken("token-xiaomei");
        RechangeActivity activity = Robolectric.buildActivity(RechangeActivity.class).setup().get();

        activity.findViewById(R.id.tv_wechat_pay).performClick();
        // The agreement is checked before the product, even though the product is missing.
        assertEquals("请勾选阅读协议", ShadowToast.getTextOfLatestToast());
        ((RadioButton) activity.findViewById(R.id.read_tip)).setChecked(true);
        activity.findViewById(R.id.tv_wechat_pay).performClick();
        assertEquals("获取支付产品失败!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agreementLinksOpenTheirPagesAndBackCloses() {
        RechangeActivity activity = Robolectric.buildActivity(RechangeActivity.class).setup().get();
        // links and keys pair up by index, so each link must start WebViewActivity with its own
        // configKey.
        int[] links = {R.id.yinsi, R.id.xieyi, R.id.huiyuan};
        String[] keys = {"app.privacy.url", "app.protocol.url", "app.vip.service.protocol"};
        for (int i = 0; i < links.length; i++) {
            activity.findViewById(links[i]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(keys[i], intent.getStringExtra("configKey"));
        }
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
