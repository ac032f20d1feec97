// Stand-in for the maker's framework: which payment ways are configured (set by App.initConfig).
package com.zsxf.framework.pay;

public class InitPayConfig {
    public static boolean WX_INIT_FLAG = false;
    public static boolean WX_H5_INIT_FLAG = false;
    public static boolean ALI_INIT_FLAG = false;
}
