// Stand-in for the maker's framework bean of this name: the fields the app reads and writes.
package com.zsxf.framework.bean;

public class VideoInfoBean {
    private String title;
    private String coverImage;
    private String link;
    private String description;
    private String upVote;
    private String duration;
    private String params1;
    private String tags;
    private String categoryId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUpVote() {
        return upVote;
    }

    public String getDuration() {
        return duration;
    }

    public String getParams1() {
        return params1;
    }

    public String getTags() {
        return tags;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
