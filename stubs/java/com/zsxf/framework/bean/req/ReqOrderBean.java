// Stand-in for the maker's framework bean of this name: the fields the app reads and writes.
package com.zsxf.framework.bean.req;

public class ReqOrderBean {
    private String appId;
    private Integer payType;
    private String productId;
    private String token;
    private String channelNumber;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setChannelNumber(String channelNumber) {
        this.channelNumber = channelNumber;
    }
}
