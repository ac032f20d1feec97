// Stand-in for the maker's framework bean of this name: one page of videos and their total.
package com.zsxf.framework.bean.resp;

import com.zsxf.framework.bean.RespCommon;
import com.zsxf.framework.bean.VideoInfoBean;

import java.util.List;

public class RespVideoBean extends RespCommon {
    private String total;
    private List<VideoInfoBean> data;

    public String getTotal() {
        return total;
    }

    public List<VideoInfoBean> getData() {
        return data;
    }
}
