/*
 * Empty subclass that reuses BaseWebViewActivity unchanged under this app's own activity class.
 */
package com.braletro.cosmetology.activity;

import com.zsxf.framework.ui.BaseWebViewActivity;

public class WebViewActivity extends BaseWebViewActivity {
}
