/*
 * Single-method callback that delivers a list of VideoInfoBean items.
 */
package com.braletro.cosmetology.callback;

import com.zsxf.framework.bean.VideoInfoBean;

import java.util.List;

public interface VideoGetCallBack {
    void onSuccess(List<VideoInfoBean> data);
}
