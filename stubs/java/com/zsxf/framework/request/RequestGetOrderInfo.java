// Stand-in for the maker's framework request of this name (backend /api/order).
package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqOrderBean;

public class RequestGetOrderInfo extends BaseRequest {

    public static void getData(ReqOrderBean bean, StringCallback callback) {
        post("order", bean, callback);
    }
}
