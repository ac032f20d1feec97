// Stand-in for the maker's framework bean of this name: the ad settings of one ad slot.
package com.zsxf.framework.bean.resp;

import com.zsxf.framework.ad.ReqAdParamBean;
import com.zsxf.framework.bean.RespCommon;

public class RespPlatAdBean extends RespCommon {
    private ReqAdParamBean data;

    public ReqAdParamBean getData() {
        return data;
    }
}
