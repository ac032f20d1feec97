// Plain stand-in for the TopOn SDK entry: nothing to set up, as no ad network is reached.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {

    public static void setPersonalizedAdStatus(int status) {
    }

    public static void init(Context context, String appId, String appKey) {
    }
}
