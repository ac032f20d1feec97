package com.braletro.cosmetology.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class SearchRecord {
    @Id(autoincrement = true)
    private Long id;
    private String sourceKeyWords;

    @Generated
    public SearchRecord(Long id, String sourceKeyWords) {
        this.id = id;
        this.sourceKeyWords = sourceKeyWords;
    }

    @Generated
    public SearchRecord() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSourceKeyWords() {
        return this.sourceKeyWords;
    }

    public void setSourceKeyWords(String sourceKeyWords) {
        this.sourceKeyWords = sourceKeyWords;
    }
}
