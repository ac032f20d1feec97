// Stand-in for the maker's framework bean of this name: the fields the app reads and writes.
package com.zsxf.framework.ad;

public class ReqAdParamBean {
    private String adPlatform;
    private String adAppId;
    private String adKey;
    private String remark;
    private String adCodeId;
    private String adPosition;
    private String adType;
    private boolean reqPermission;
    private boolean downloadPopup;

    public String getAdPlatform() {
        return adPlatform;
    }

    public void setAdPlatform(String adPlatform) {
        this.adPlatform = adPlatform;
    }

    public String getAdAppId() {
        return adAppId;
    }

    public String getAdKey() {
        return adKey;
    }

    public String getRemark() {
        return remark;
    }

    public String getAdCodeId() {
        return adCodeId;
    }

    public String getAdPosition() {
        return adPosition;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setReqPermission(boolean reqPermission) {
        this.reqPermission = reqPermission;
    }

    public void setDownloadPopup(boolean downloadPopup) {
        this.downloadPopup = downloadPopup;
    }
}
