// Stand-in for the maker's framework bean of this name: the fields the app reads and writes.
package com.zsxf.framework.bean;

public class AdMaterialBean {
    private String title;
    private String coverImage;
    private String views;

    public String getTitle() {
        return title;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getViews() {
        return views;
    }
}
