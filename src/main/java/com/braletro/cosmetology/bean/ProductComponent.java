/*
 * Serializable row of column values; hxcf starts as false and col6 as an empty list, so neither is
 * null on a new instance.
 */
package com.braletro.cosmetology.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductComponent implements Serializable {

      public Boolean hxcf=false;
      public String col1;
      public String col2;
      public String col3;
      public String col5;
      public List<String> col6=new ArrayList<>();
}
