/*
 * Checks ResponseUtils' session helpers: VIP status, the expiry date as days and as text, what
 * logout clears, server-refused tokens and response codes. Each test starts from an empty SPUtils
 * store after Backend.start(), so values set in one test do not reach the next.
 */
package com.braletro.cosmetology.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.braletro.cosmetology.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ResponseUtilsTest {

    @Before
    public void setUp() {
        Backend.start();
        SPUtils.getInstance().clear();
    }

    @Test
    public void onlyUserTypeOneIsVip() {
        assertFalse(ResponseUtils.isVipUser());
        // Values "0" and "2" are refused and only "1" passes, so the check is an exact match, not
        // a nonzero test.
        ResponseUtils.setUserType("0");
        assertFalse(ResponseUtils.isVipUser());
        ResponseUtils.setUserType("2");
        assertFalse(ResponseUtils.isVipUser());
        ResponseUtils.setUserType("1");
        assertTrue(ResponseUtils.isVipUser());
    }

    @Test
    public void expiryDaysCountCalendarDaysToStoredDate() {
        assertEquals("0", ResponseUtils.getExpiresDateDays());
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 5);
        // Five days ahead at 00:30 makes the expected count 5 at any hour: run at 23:00, only 4
        // days 1.5 hours remain, so counting elapsed whole days would give 4.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 30);
        ResponseUtils.setExpiresDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime()));
        assertEquals("5", ResponseUtils.getExpiresDateDays());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()), ResponseUtils.getExpiresDate("yyyy-MM-dd"));

        // A value that does not parse gives "0" days and an empty date string rather than an
        // exception.
        ResponseUtils.setExpiresDate("not a date");
        assertEquals("0", ResponseUtils.getExpiresDateDays());
        assertEquals("", ResponseUtils.getExpiresDate("yyyy-MM-dd"));
    }

    @Test
    public void loginOutClearsSessionButKeepsName() {
        ResponseUtils.setUserToken("token-xiaomei");
        ResponseUtils.setUserType("1");
        ResponseUtils.setExpiresDate("2099-01-01 00:00:00");
        ResponseUtils.setUserName("小美");
        ResponseUtils.loginOut();
        assertFalse(ResponseUtils.isLogin());
        assertFalse(ResponseUtils.isVipUser());
        assertEquals("", ResponseUtils.getExpiresDate("yyyy-MM-dd"));
        assertEquals("小美", ResponseUtils.getUserName());
    }

    @Test
    public void updateLoginLogsOutWhenServerRefusesToken() {
        ResponseUtils.setUserToken("token-unknown");
        ResponseUtils.setUserType("1");
        // The VIP flag must drop with the session; the check goes through Backend.waitFor since
        // logout is not assumed done when updateLogin returns.
        ResponseUtils.updateLogin();
        Backend.waitFor(() -> !ResponseUtils.isLogin());
        assertFalse(ResponseUtils.isVipUser());
    }

    @Test
    public void isSuccessOnlyForCodeZero() {
        // Only a body whose code is "0" counts; a nonzero code, non-JSON text, an empty string and
        // null all give false.
        assertTrue(ResponseUtils.isSuccess("{\"code\":\"0\",\"msg\":\"\"}"));
        assertFalse(ResponseUtils.isSuccess("{\"code\":\"1\",\"msg\":\"失败\"}"));
        assertFalse(ResponseUtils.isSuccess("<html>not json"));
        assertFalse(ResponseUtils.isSuccess(""));
        assertFalse(ResponseUtils.isSuccess(null));
    }
}
