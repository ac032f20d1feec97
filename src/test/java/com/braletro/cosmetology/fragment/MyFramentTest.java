/*
 * Shows the third page of MainActivity's ViewPager and checks it against the stored session: a
 * login entry when nobody is signed in, or the user's name and remaining VIP days once a session
 * is stored, plus the purchase and settings rows. The tests call pause().resume() after changing
 * the session, relying on the page to reread it on resume.
 */
package com.braletro.cosmetology.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.braletro.cosmetology.Backend;
import com.braletro.cosmetology.R;
import com.braletro.cosmetology.activity.MainActivity;
import com.braletro.cosmetology.activity.RechangeActivity;
import com.braletro.cosmetology.activity.SetupActivity;
import com.braletro.cosmetology.bean.ResponseUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MyFramentTest {
    /**
     * Kept so that tests can drive the activity through pause and resume after storing a session.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        Backend.start();
        SPUtils.getInstance().clear();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(2);
        // Idling after selecting index 2, the third page, lets the switch settle before tests read
        // its views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private String started() {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheLoginEntryOrTheVipUserAndOpensPurchaseAndSettings() {
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_my_login).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_my_user).getVisibility());

        ResponseUtils.setUserToken("token-vip");
        ResponseUtils.setUserType("1");
        ResponseUtils.setUserName("会员甲");
        // Exactly ten days ahead, 10 × 24 × 60 × 60 × 1000 = 864,000,000 ms, which the page must
        // show as 10 days remaining.
        ResponseUtils.setExpiresDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(System.currentTimeMillis() + 10L * 24 * 60 * 60 * 1000)));
        controller.pause().resume();
        assertEquals(View.GONE, main.findViewById(R.id.tv_my_login).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_my_user).getVisibility());
        assertEquals("会员甲", text(R.id.tv_my_name));
        assertEquals("VIP会员，剩余10天", text(R.id.tv_my_vip));

        main.findViewById(R.id.my_line_vip).performClick();
        // started() takes each intent off the queue, so the settings check sees only the second
        // click's intent.
        assertEquals(RechangeActivity.class.getName(), started());
        main.findViewById(R.id.my_line_setup).performClick();
        assertEquals(SetupActivity.class.getName(), started());
    }

    @Test
    public void loginEntrySignsInWithTheStandInAccount() {
        main.findViewById(R.id.tv_my_login).performClick();
        // The name is awaited through Backend.waitFor before the token is read, as the login
        // answer is not assumed to be stored when the click returns.
        Backend.waitFor(() -> "本地用户".equals(ResponseUtils.getUserName()));
        assertEquals("token-standin-weixin", ResponseUtils.getUserToken());

        controller.pause().resume();
        assertEquals(View.GONE, main.findViewById(R.id.tv_my_login).getVisibility());
        assertEquals("本地用户", text(R.id.tv_my_name));
        // The signed-in account is not shown as VIP, so the line holds the non-member text instead
        // of a day count.
        assertEquals("未开通会员", text(R.id.tv_my_vip));
    }
}
