/*
 * Makes an Activity's status and navigation bars transparent, with the system drawing their
 * backgrounds. On devices reported to have a navigation bar, it also keeps the content view's
 * height equal to the bottom of the window's visible frame. setNavbarColor checks for the bar,
 * then attaches an instance through assistActivity. Each instance registers a global layout
 * listener that recomputes the height on every layout pass. It writes the layout params only when
 * the value differs from usableHeightPrevious.
 */
package com.braletro.cosmetology.base.system;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class AndroidWorkaround {
	private View mChildOfContent;
	private int usableHeightPrevious;
	private ViewGroup.LayoutParams frameLayoutParams;


	/**
	 *
	 * 状态栏和导航栏透明，由系统绘制背景；有导航栏时调整内容高度
	 *
	 * @param activity 需要的Activity
	 */
	public static void setNavbarColor(Activity activity) {
		if (checkDeviceHasNavigationBar(activity)) {
			assistActivity(activity.findViewById(android.R.id.content));

		}
		Window window = activity.getWindow();

		// Translucent flags are cleared so the bar colours come from the system-drawn backgrounds
		// enabled below, while content is laid out under both bars with stable insets.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
				| WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
	}


	public static void assistActivity (View content) {
		// The instance is kept alive only by the listener its constructor registers, so each call
		// adds another listener to that view.
		new AndroidWorkaround(content);
	}

	private AndroidWorkaround(View content) {
		mChildOfContent = content;
		mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				possiblyResizeChildOfContent();
			}
		});
		// Captured once; possiblyResizeChildOfContent writes height into this same object and then
		// requests layout.
		frameLayoutParams = mChildOfContent.getLayoutParams();
	}

	private void possiblyResizeChildOfContent() {
		int usableHeightNow = computeUsableHeight();
		// usableHeightPrevious starts at 0, so the first pass writes the height. Later passes
		// write only on change, so the layout that requestLayout triggers does not resize again.
		if (usableHeightNow != usableHeightPrevious) {
			frameLayoutParams.height = usableHeightNow;
			mChildOfContent.requestLayout();
			usableHeightPrevious = usableHeightNow;
		}
	}

	private int computeUsableHeight() {
		Rect r = new Rect();
		mChildOfContent.getWindowVisibleDisplayFrame(r);
		// Only the bottom edge is used, so a visible frame from 63 to 1794 sets height 1794, not
		// 1731.
		return r.bottom;
	}

	/**
	 * 判断是否有导航栏
	 */
	public static boolean checkDeviceHasNavigationBar(Context context) {
		boolean hasNavigationBar = false;
		Resources rs = context.getResources();
		int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
		// getIdentifier returns 0 for a missing resource, which leaves the default false.
		if (id > 0) {
			hasNavigationBar = rs.getBoolean(id);
		}
		// A system property overrides the resource: "1" forces false and "0" forces true. Any
		// other value, or any reflection failure, keeps the resource result.
		try {
			Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
			Method m = systemPropertiesClass.getMethod("get", String.class);
			String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
			if ("1".equals(navBarOverride)) {
				hasNavigationBar = false;
			} else if ("0".equals(navBarOverride)) {
				hasNavigationBar = true;
			}
		} catch (Exception e) {
		}
		return hasNavigationBar;

	}

}
