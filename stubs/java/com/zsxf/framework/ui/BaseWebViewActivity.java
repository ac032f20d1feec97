// Stand-in for the maker's web page screen: shows the title and loads the address the backend
// config gives for the configKey extra.
package com.zsxf.framework.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ConfigBean;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqConfig;
import com.zsxf.framework.request.RequestConfig;

import okhttp3.Call;

public class BaseWebViewActivity extends AppCompatActivity {
    protected WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("title"));
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 24, 0, 24);
        layout.addView(title, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        layout.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
        loadPage();
    }

    protected void loadPage() {
        ReqConfig req = new ReqConfig();
        req.setAppId(getIntent().getStringExtra("appId"));
        req.setAppCode(getIntent().getStringExtra("appVersion"));
        req.setChannelNumber(getIntent().getStringExtra("channelNo"));
        req.setKeyword(getIntent().getStringExtra("configKey"));
        RequestConfig.getData(req, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                ConfigBean config = new Gson().fromJson(ResponseBaseUtils.getRealResponse(response), ConfigBean.class);
                if (config.getData() != null && !config.getData().isEmpty()) {
                    webView.loadUrl(config.getData().get(0).getConfigValue());
                }
            }
        });
    }
}
