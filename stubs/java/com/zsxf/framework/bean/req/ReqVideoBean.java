// Stand-in for the maker's framework bean of this name: the fields the app reads and writes.
package com.zsxf.framework.bean.req;

public class ReqVideoBean {
    private String appId;
    private String categoryId;
    private String pageIndex;
    private String pageSize;
    private String videoType;
    private String orderBy;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }
}
