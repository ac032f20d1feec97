/*
 * Drives MainActivity under Robolectric against the test server that Backend.start points the app
 * at. setUp clears shared preferences and sets the ad, pay and payment-init flags to false, so
 * each test can watch its own launch turn them on; tearDown sets the pay flag back on. The tests
 * cover the tab bar and pager, device registration and config, the interstitial request on a
 * second launch, the exit dialog, and login results delivered as activity results. Backend.waitFor
 * idles the main looper until a condition holds, so network replies can arrive.
 */
package com.braletro.cosmetology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.braletro.cosmetology.activity.MainActivity;
import com.braletro.cosmetology.base.BottomTabView;
import com.braletro.cosmetology.bean.ResponseUtils;
import com.braletro.cosmetology.config.InitAdConfig;
import com.zsxf.framework.pay.InitPayConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.lang.reflect.Field;
import java.util.Map;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private StandInServer server;

    @Before
    public void setUp() {
        // The server is one shared instance, so the state it records carries over from test to
        // test.
        server = Backend.start();
        SPUtils.getInstance().clear();
        InitAdConfig.setOpenFlag(false);
        InitAdConfig.setOpenPayFlag(false);
        InitPayConfig.WX_INIT_FLAG = false;
        InitPayConfig.ALI_INIT_FLAG = false;
    }

    @After
    public void tearDown() {
        InitAdConfig.setOpenPayFlag(true);
    }

    @Test
    public void launchShowsTabsRegistersDeviceReadsConfigAndAsksForAd() throws Exception {
        Map<?, ?> devices = serverDevices();
        // Cleared first so the check below sees only a registration from this launch.
        devices.clear();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomTabView bar = activity.findViewById(R.id.bottomTabView);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Each of the three children is a tab whose second child is its title; see title.
        assertEquals(3, bar.getChildCount());
        assertEquals(activity.getString(R.string.tab_index_name), title(bar, 0).getText().toString());
        assertEquals(activity.getString(R.string.tab_class_name), title(bar, 1).getText().toString());
        assertEquals(activity.getString(R.string.tab_my_name), title(bar, 2).getText().toString());
        int selected = ContextCompat.getColor(activity, R.color.color_tabTitle_selected);
        assertEquals(selected, title(bar, 0).getCurrentTextColor());

        // Clicking the third tab must move the pager to index 2 and move the selected title color
        // from tab 0 to tab 2.
        bar.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(selected, title(bar, 2).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.color_tabTitle), title(bar, 0).getCurrentTextColor());

        // All four flags start false after setUp, so the launch must switch each one on, and the
        // server must record a device.
        Backend.waitFor(() -> InitAdConfig.isOpenFlag() && InitAdConfig.isOpenPayFlag()
                && InitPayConfig.WX_INIT_FLAG && InitPayConfig.ALI_INIT_FLAG && !devices.isEmpty());
        // The first recorded device must carry the app id cosmetology.
        assertEquals("cosmetology", ((Map<?, ?>) devices.values().iterator().next()).get("appId"));

        // 广告开关已打开：再次启动走 TopOn 插屏，替身不出广告
        Robolectric.buildActivity(MainActivity.class).setup();
        // With the ad flag now on, a second launch requests an interstitial; the wait ends on a
        // line containing 加载失败 under the tag MainActivity, the text AdToponUtils logs when a load
        // fails.
        Backend.waitFor(() -> ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(log -> log.msg.contains("加载失败")));
    }

    @Test
    public void backAsksBeforeExit() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back press only opens the dialog, and cancelling it must leave the activity
        // running.
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您确定退出应用吗？", shadowOf(dialog).getMessage().toString());
        assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // Confirming finishes the activity and also kills the process.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void loginResultStoresTokenAndUserInfo() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An empty token must not count as logged in.
        loginResult(activity, "");
        assertFalse(ResponseUtils.isLogin());

        loginResult(activity, "token-xiaomei");
        assertEquals("token-xiaomei", ResponseUtils.getUserToken());
        // The user name arrives from the server some time after the token is stored, so the test
        // waits for it.
        Backend.waitFor(() -> "小美".equals(ResponseUtils.getUserName()));
        assertTrue(ResponseUtils.isLogin());
    }

    private static void loginResult(Activity activity, String token) {
        // A result can only be delivered to a request, so a bare intent is started for result with
        // code 2457 and its recorded start is answered with RESULT_OK and the token under
        // resultKey.
        activity.startActivityForResult(new Intent("login"), 2457);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("resultKey", token));
    }

    private static TextView title(BottomTabView bar, int index) {
        // Index 1 of each tab layout is its title TextView.
        return (TextView) ((LinearLayout) bar.getChildAt(index)).getChildAt(1);
    }

    private Map<?, ?> serverDevices() throws Exception {
        // The devices map is private, so it is read by reflection.
        Field field = StandInServer.class.getDeclaredField("devices");
        field.setAccessible(true);
        return (Map<?, ?>) field.get(server);
    }
}
