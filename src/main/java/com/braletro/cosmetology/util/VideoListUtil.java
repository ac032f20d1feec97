/*
 * Fetches a category's videos and opens the detail screen for one of them. getVideoListForCall
 * sends a single request for up to 100 items of page 1 and passes the parsed list to the callback
 * only on success. StartPlayExt starts ClassDetailActivity with the video's category id, the free
 * flag and the position as extras.
 */
package com.braletro.cosmetology.util;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.braletro.cosmetology.activity.ClassDetailActivity;
import com.braletro.cosmetology.bean.ResponseUtils;
import com.braletro.cosmetology.callback.VideoGetCallBack;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.VideoInfoBean;
import com.zsxf.framework.bean.req.ReqVideoBean;
import com.zsxf.framework.bean.resp.RespVideoBean;
import com.zsxf.framework.request.RequestGetVideo;

import okhttp3.Call;

public class VideoListUtil {
    private static final String TAG = "VideoListUtil";

    /**
     * Asks for the whole source in one page; the answer reaches callBack on the main thread.
     */
    public static void getVideoListForCall(String sourceItemId, VideoGetCallBack callBack) {
        ReqVideoBean reqVideoData = new ReqVideoBean();
        reqVideoData.setCategoryId(sourceItemId);
        // Items past the first 100 are never requested.
        reqVideoData.setPageSize("100");
        reqVideoData.setPageIndex("1");
        reqVideoData.setAppId("cosmetology");
        RequestGetVideo.getData(reqVideoData, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // Network errors are only logged and callBack is not told, so a caller waiting on
                // it hears nothing.
                Log.d(TAG, "网络错误:" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int i) {
                // A reply that fails the success check is dropped in the same way.
                if (ResponseUtils.isSuccess(response)) {
                    callBack.onSuccess(new Gson().fromJson(response, RespVideoBean.class).getData());
                }
            }
        });
    }

    public static void StartPlayExt(int position, VideoInfoBean video, boolean free, Activity activity) {
        Intent intent = new Intent(activity, ClassDetailActivity.class);
        // The video object itself is not passed; only its category id, the position and the free
        // flag reach the screen.
        intent.putExtra("sourceItemId", video.getCategoryId());
        intent.putExtra("free", free);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }
}
