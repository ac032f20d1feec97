// Plain stand-in for the maker's Alipay payment: it never pays, every payment reports an error.
package com.zsxf.framework.pay.alipay;

import android.app.Activity;

import com.zsxf.framework.bean.RechageBean;
import com.zsxf.framework.bean.resp.RespOrderBean;

public class AlipayUtils {
    private final NotifyListener listener;

    public AlipayUtils(Activity activity, NotifyListener listener) {
        this.listener = listener;
    }

    public void startPay(RespOrderBean order, RechageBean product) {
        listener.error("支付失败");
    }

    public static void notifyOrder(String prepayid) {
    }
}
