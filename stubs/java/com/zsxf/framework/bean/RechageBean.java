// Stand-in for the maker's framework bean of this name: the fields the app reads and writes.
package com.zsxf.framework.bean;

public class RechageBean {
    private String productId;
    private String name;
    private String price;
    private String salePrice;
    private String description;
    private String tags;

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getDescription() {
        return description;
    }

    public String getTags() {
        return tags;
    }
}
