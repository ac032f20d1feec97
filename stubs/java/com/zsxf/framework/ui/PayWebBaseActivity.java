// Stand-in for the maker's web payment screen: loads the url extra; the payment never completes.
package com.zsxf.framework.ui;

public class PayWebBaseActivity extends BaseWebViewActivity {

    @Override
    protected void loadPage() {
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
