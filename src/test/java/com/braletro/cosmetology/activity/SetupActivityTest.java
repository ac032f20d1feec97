/*
 * Checks SetupActivity: the version and filing text, logoff and logout behind confirm dialogs, the
 * push switch kept in storage, the timed cache clear, and the rows that open web pages. Each
 * start() builds a fresh activity, so persistence is tested by starting again. confirm clicks a
 * row, checks the dialog's question, presses a button and drains the main looper so the button's
 * work runs before the next assertion.
 */
package com.braletro.cosmetology.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.braletro.cosmetology.Backend;
import com.braletro.cosmetology.R;
import com.braletro.cosmetology.bean.ResponseUtils;
import com.zsxf.framework.ui.BaseWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SetupActivityTest {

    @Before
    public void setUp() {
        Backend.start();
        // Empty storage means no login token and a default push setting at the start of each test.
        SPUtils.getInstance().clear();
    }

    private SetupActivity start() {
        return Robolectric.buildActivity(SetupActivity.class).setup().get();
    }

    private void confirm(SetupActivity activity, int row, String question, int button) {
        activity.findViewById(row).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(question, shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        // Runs tasks posted to the main looper by the button handler, so the state change can be
        // seen right away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsVersionAndFilingAndLogsOutBehindTheConfirm() {
        // The token is set before start() so the logoff and logout rows are shown.
        ResponseUtils.setUserToken("token-xiaomei");
        SetupActivity activity = start();
        TextView filing = activity.findViewById(R.id.about_app_bak);
        assertEquals("1.0.6", ((TextView) activity.findViewById(R.id.about_app_version)).getText().toString());
        // The filing number arrives from the server, so the test waits for it rather than reading
        // it once.
        Backend.waitFor(() -> "京ICP备00000000号-1".equals(filing.getText().toString()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.my_line_logoff).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.my_line_loginout).getVisibility());

        // Pressing negative on the logoff question leaves the user logged in.
        confirm(activity, R.id.my_line_logoff, "您确定要注销吗？", DialogInterface.BUTTON_NEGATIVE);
        assertTrue(ResponseUtils.isLogin());
        // Pressing positive on the logout question clears the login and hides both rows.
        confirm(activity, R.id.my_line_loginout, "您确定要退出吗？", DialogInterface.BUTTON_POSITIVE);
        assertFalse(ResponseUtils.isLogin());
        assertEquals(View.GONE, activity.findViewById(R.id.my_line_logoff).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.my_line_loginout).getVisibility());
        // A new activity also hides the logout row, so the logout was stored and not only applied
        // to the views.
        assertEquals(View.GONE, start().findViewById(R.id.my_line_loginout).getVisibility());
    }

    @Test
    public void pushSwitchIsKeptAcrossRestarts() {
        Switch push = start().findViewById(R.id.set_switch);
        // With empty storage the switch starts checked.
        assertTrue(push.isChecked());
        push.performClick();
        // A fresh activity reads the unchecked state that the click saved.
        assertFalse(((Switch) start().findViewById(R.id.set_switch)).isChecked());
    }

    @Test
    public void clearCacheReportsSuccessAfterTwoSeconds() {
        SetupActivity activity = start();
        activity.findViewById(R.id.my_line_clear).performClick();
        AlertDialog loading = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("清理中...", shadowOf(loading).getMessage().toString());
        // At 1900 ms of fake time no toast has appeared yet; the next 100 ms reaches the 2000 ms
        // at which "清理成功" shows and the loading dialog closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(0, ShadowToast.shownToastCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast());
        assertFalse(loading.isShowing());
    }

    @Test
    public void agreementPagesAndListsOpenTheirWebPages() {
        SetupActivity activity = start();
        int[] rows = {R.id.setup_xieyi, R.id.setup_yinsi, R.id.ll_list_privacy, R.id.ll_list_sdk};
        String[] keys = {"app.protocol.url", "app.privacy.url", "app.personal.info", "app.sdk.table"};
        // The first two rows open WebViewActivity and the last two open BaseWebViewActivity, each
        // with the configKey at the same index.
        Class<?>[] screens = {WebViewActivity.class, WebViewActivity.class, BaseWebViewActivity.class, BaseWebViewActivity.class};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(keys[i], intent.getStringExtra("configKey"));
        }
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
