// Stand-in for the maker's framework request of this name (backend /api/product).
package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqRechageBean;

public class RequestGetProductInfo extends BaseRequest {

    public static void getData(ReqRechageBean bean, StringCallback callback) {
        post("product", bean, callback);
    }
}
