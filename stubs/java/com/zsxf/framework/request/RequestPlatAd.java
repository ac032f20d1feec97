// Stand-in for the maker's framework request of this name (backend /api/ad).
package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqPlatAdBean;

public class RequestPlatAd extends BaseRequest {

    public static void getAdsenseData(ReqPlatAdBean bean, StringCallback callback) {
        post("ad", bean, callback);
    }
}
