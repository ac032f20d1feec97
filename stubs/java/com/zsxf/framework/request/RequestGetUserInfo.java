// Stand-in for the maker's framework request of this name (backend /api/userInfo).
package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqUser;

public class RequestGetUserInfo extends BaseRequest {

    public static void getUserInfo(ReqUser bean, StringCallback callback) {
        post("userInfo", bean, callback);
    }
}
