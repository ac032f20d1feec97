/*
 * Serializable product detail record. Its lists start empty and safePoint1, safePoint2 and
 * safePoint3 start at 8, 2 and 0, so an unfilled instance still has non-null values for them.
 */
package com.braletro.cosmetology.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductDetail implements Serializable {

    public String title;

    public List<String> rating=new ArrayList<>();
    public List<String> safeDetail=new ArrayList<>();
    public Float safePoint1=8f;
    public Float safePoint2=2f;
    public Float safePoint3=0f;

    public String otherName;
    public String englishTitle;
    public String effect;
    public String applicativeSkin;
    public List<ProductComponent> componentList=new ArrayList<>();
    public List<ProductComponent> functionalList=new ArrayList<>();


}
