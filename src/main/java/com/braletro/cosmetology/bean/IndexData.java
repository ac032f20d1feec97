/*
 * Holds a title and an optional url; the constructors set neither, the title only, or both.
 */
package com.braletro.cosmetology.bean;

public class IndexData {

    public String title;
    public String url;

    public IndexData() {
    }
    public IndexData(String title) {
        this.title = title;
    }
    public IndexData(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
