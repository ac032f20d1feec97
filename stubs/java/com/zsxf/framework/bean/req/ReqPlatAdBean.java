// Stand-in for the maker's framework bean of this name: the fields the app reads and writes.
package com.zsxf.framework.bean.req;

public class ReqPlatAdBean {
    private String appId;
    private String adType;
    private String channelNumber;
    private String appCode;
    private String adsenseCode;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setChannelNumber(String channelNumber) {
        this.channelNumber = channelNumber;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setAdsenseCode(String adsenseCode) {
        this.adsenseCode = adsenseCode;
    }
}
