// Stand-in for the maker's framework request of this name (backend /api/video).
package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqVideoBean;

public class RequestGetVideo extends BaseRequest {

    public static void getData(ReqVideoBean bean, StringCallback callback) {
        post("video", bean, callback);
    }
}
