/*
 * Plain data holder for a product's image, title, rating list, price and url.
 */
package com.braletro.cosmetology.bean;

import java.util.List;

public class ProductBean {

    public String img;
    public String title;
    public List<String> rating;
    public String price;
    public String url;
}
