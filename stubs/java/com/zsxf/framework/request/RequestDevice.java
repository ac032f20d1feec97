// Stand-in for the maker's framework request of this name (backend /api/device).
package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqDeviceBean;

public class RequestDevice extends BaseRequest {

    public static void addDevice(ReqDeviceBean bean, StringCallback callback) {
        post("device", bean, callback);
    }
}
