// Plain stand-in for the maker's WeChat payment: it never pays.
package com.zsxf.framework.pay.wxpay;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.zsxf.framework.bean.RechageBean;
import com.zsxf.framework.bean.resp.RespOrderBean;

public class WXPayUtil {

    public static void startPay(RespOrderBean order, RechageBean product) {
        Toast.makeText(Utils.getApp(), "支付失败", Toast.LENGTH_SHORT).show();
    }
}
