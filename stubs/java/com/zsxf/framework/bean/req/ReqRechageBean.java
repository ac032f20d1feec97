// Stand-in for the maker's framework bean of this name: the fields the app reads and writes.
package com.zsxf.framework.bean.req;

public class ReqRechageBean {
    private String appId;
    private String useType;
    private String filterCode;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public void setFilterCode(String filterCode) {
        this.filterCode = filterCode;
    }
}
