/*
 * Launches whatever activity the manifest names as launcher, under Robolectric with the test
 * server running, and prints the visible texts of its window. The fixed screen size gives views
 * real bounds, so the visibility check in print has an area to test against.
 */
package com.braletro.cosmetology;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Starts the app as Android would, under Robolectric: the stand-in server runs, the launcher activity
 * named in the manifest is started, and the texts its screen shows are printed.
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        Backend.start();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<?> activity = Class.forName(launch.getComponent().getClassName());
        // The launch intent is passed along, so the activity gets the same component and extras
        // that a launch from the package manager would give.
        View screen = Robolectric.buildActivity(activity.asSubclass(Activity.class), launch)
                .setup().get().getWindow().getDecorView();
        // Ten rounds of 100 ms looper time plus a 100 ms sleep give posted work and network
        // replies about a second to settle before printing.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        System.out.println("Screen of " + activity.getName() + ":");
        print(screen);
    }

    private static void print(View view) {
        // A view that is not shown or has no on-screen area is skipped together with all its
        // children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Only TextViews with text are printed, which includes subclasses such as buttons; the
        // walk is depth-first in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
