/*
 * Window bar helpers for activities. Navigation bar coloring is delegated to AndroidWorkaround,
 * the status bar color is set together with a matching icon shade, and a placeholder view is sized
 * to the system status bar height.
 */
package com.braletro.cosmetology.base.system;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

public class StatusBarUtil {

    public static void setNavbarColor(Activity activity) {
        AndroidWorkaround.setNavbarColor(activity);
    }

    /**
     * 设置状态栏颜色；浅色（透明按白底算）时用深色图标
     */
    public static void setStatusBar(Activity activity, int colorRes) {
        int color = ContextCompat.getColor(activity, colorRes);
        Window window = activity.getWindow();
        window.setStatusBarColor(color);
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // White gives a luminance of 1.0 and sets the light-status-bar flag; black gives 0 and
        // clears it. The cut-off is 0.5.
        if (ColorUtils.calculateLuminance(ColorUtils.compositeColors(color, Color.WHITE)) > 0.5) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Clearing only this bit keeps any other visibility flags that were already set.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * 把占位 view 的高度设为状态栏高度
     */
    public static void setMyBarHeight(View view, Context context) {
        Resources resources = context.getResources();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The height is looked up by name among the platform's android dimen resources. The view
        // must already have layout params, because they are changed in place.
        params.height = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
        view.setLayoutParams(params);
    }
}
