// Plain stand-in for the maker's own ads: it shows no ad.
package com.zsxf.framework.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class AdCommonUtils {

    public static void sendAdRequest(ReqAdParamBean adInfo, Context context, Activity activity, ViewGroup container, Object listener, boolean force) {
    }
}
