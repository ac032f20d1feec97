// Stand-in for the maker's framework bean of this name: the fields the app reads and writes.
package com.zsxf.framework.bean;

public class RespCommon {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
