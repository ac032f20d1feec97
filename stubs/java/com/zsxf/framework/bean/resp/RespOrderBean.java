// Stand-in for the maker's framework bean of this name: the created order.
package com.zsxf.framework.bean.resp;

import com.zsxf.framework.bean.RespCommon;

public class RespOrderBean extends RespCommon {
    private OrderInfo data;

    public OrderInfo getData() {
        return data;
    }

    public static class OrderInfo {
        private String outTradeNo;
        private String prepayid;
        private String mwebUrl;
        private String payDomain;

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getMwebUrl() {
            return mwebUrl;
        }

        public String getPayDomain() {
            return payDomain;
        }
    }
}
