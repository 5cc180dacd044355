/*
 * Shows a web page inside the app: lauch puts the page URL and toolbar title into the Intent under
 * "url" and "title", initViews reads the title into the toolbar, and updateViews reads the URL and
 * loads it. The keys must match between lauch and the two readers.
 */
package com.obmetia.chengchuan.jyjd.ui;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.widget.MyToolBar;

public class WebViewActivity extends BaseActivity {
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initViews() {
        initToolBar(mToolbar, true, getIntent().getStringExtra("title"));
        // A plain WebViewClient keeps link clicks loading inside this WebView instead of handing
        // them to an external browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void updateViews() {
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    public static void lauch(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
