/*
 * Starts WebViewActivity with a configKey and a title and checks both the title view and the page
 * the WebView loads. The expected URL is the server URL followed by "/pages/", the key and
 * ".html". The views are found by position: in the content's first child, the title TextView is
 * child 0 and the WebView is child 1.
 */
package com.braletro.cosmetology.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.braletro.cosmetology.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void showsTheTitleAndLoadsTheConfiguredPage() {
        StandInServer server = Backend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("configKey", "app.privacy.url")
                .putExtra("title", "隐私政策");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // Relies on the layout order of title first and WebView second, because neither view is
        // looked up by id.
        ViewGroup page = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("隐私政策", ((TextView) page.getChildAt(0)).getText().toString());
        WebView web = (WebView) page.getChildAt(1);
        // For "app.privacy.url" the expected URL is server.url() + "/pages/app.privacy.url.html";
        // the test waits because the URL is loaded after setup.
        Backend.waitFor(() -> (server.url() + "/pages/app.privacy.url.html").equals(shadowOf(web).getLastLoadedUrl()));
    }
}
