// Stand-in for the maker's framework request of this name (backend /api/config).
package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqConfig;

public class RequestConfig extends BaseRequest {

    public static void getData(ReqConfig bean, StringCallback callback) {
        post("config", bean, callback);
    }
}
