/*
 * Loads an ATInterstitial ad and shows it as soon as it loads. Each showATInterstitialAd call
 * creates a new ATInterstitial from the stored context, registers a listener and then calls load.
 * The load result reaches the caller's InterstitialListener, and on success the ad is shown on the
 * stored activity. Click, show and close events are ignored.
 */
package com.braletro.cosmetology.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

/**
 * TopOn 插屏广告：加载成功即展示
 */
public class AdToponUtils {
    private final Activity activity;
    private final Context context;
    private final String tag;

    public AdToponUtils(Activity activity, Context context, String tag) {
        this.activity = activity;
        this.context = context;
        this.tag = tag;
    }

    public void showATInterstitialAd(String codeId, String position, InterstitialListener listener) {
        ATInterstitial interstitial = new ATInterstitial(context, codeId);
        interstitial.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // The caller is told before show is called, so it can react while the ad opens.
                listener.onAdLoaded(interstitial);
                interstitial.show(activity);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // The log names the given position and uses the tag from the constructor, so a
                // failure can be traced to its placement.
                Log.e(tag, "插屏广告(" + position + ")加载失败:" + adError);
                listener.onNoAdError(interstitial);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
            }
        });
        // The listener is set before load, so the load callbacks have somewhere to go.
        interstitial.load();
    }

    public interface InterstitialListener {
        void onAdLoaded(ATInterstitial anInterstitial);

        void onNoAdError(ATInterstitial anInterstitial);
    }
}
