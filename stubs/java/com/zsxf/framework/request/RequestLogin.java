// Stand-in for the maker's framework request of this name (backend /api/login).
package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqLoginBean;

public class RequestLogin extends BaseRequest {

    public static void login(ReqLoginBean bean, StringCallback callback) {
        post("login", bean, callback);
    }
}
