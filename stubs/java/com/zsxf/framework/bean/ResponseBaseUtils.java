// Stand-in for the maker's framework: the stand-in backend sends its answers unwrapped.
package com.zsxf.framework.bean;

public class ResponseBaseUtils {

    public static String getRealResponse(String response) {
        return response;
    }
}
