// Stand-in for the maker's framework bean of this name: the fields the app reads and writes.
package com.zsxf.framework.bean.req;

public class ReqConfig {
    private String appId;
    private String keyword;
    private String channelNumber;
    private String appCode;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setChannelNumber(String channelNumber) {
        this.channelNumber = channelNumber;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }
}
