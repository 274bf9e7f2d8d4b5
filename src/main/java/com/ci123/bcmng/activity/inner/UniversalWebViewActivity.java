/*
 * Shows the page named by the "url" extra in a WebView with JavaScript on and a JSUtils object
 * exposed as "posts". Cookies that RetrofitApi's cookie jar holds for that URL are copied into the
 * WebView's CookieManager before loading. The view stays hidden while loading and is revealed by
 * progress or finish callbacks. onPageStarted records each page's URL in innerUrl, which
 * onBackPressed compares with the starting URL to decide between leaving and stepping back in
 * history.
 */
package com.ci123.bcmng.activity.inner;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.ci123.bcmng.MNGApplication;
import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.databinding.ActivityUniversalWebviewBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.UniversalWebViewPM;
import com.ci123.bcmng.presentationmodel.view.UniversalWebViewView;
import com.ci123.bcmng.util.JSUtils;
import com.ci123.bcmng.util.NetWorkUtils;
import com.ci123.bcmng.util.ToastUtils;
import com.ci123.bcmng.util.VersionUtils;
import com.socks.library.KLog;

import java.net.URI;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class UniversalWebViewActivity extends AbstractActivity implements UniversalWebViewView {
    private WebView web_view;
    private ProgressBar progress_bar;
    private UniversalWebViewPM universalWebViewPM;
    private ActivityUniversalWebviewBinding binding;
    /**
     * loadUrl is the starting address and is not reassigned after initialView.
     */
    private String loadUrl = "";
    /**
     * innerUrl is the URL of the most recently started page.
     */
    private String innerUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_universal_webview);
        universalWebViewPM = new UniversalWebViewPM(this, this, binding);
        initialView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void doBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // On the starting page the activity closes, even if WebView history exists. On other pages
        // it goes back one step, and it closes when there is no history.
        if (innerUrl.equals(loadUrl)) {
            finish();
            overridePendingTransition(R.anim.right_in, R.anim.right_out);
        } else if (web_view.canGoBack()) {
            web_view.goBack();
        } else {
            finish();
            overridePendingTransition(R.anim.right_in, R.anim.right_out);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void initialView() {
        web_view = binding.webView;
        progress_bar = binding.progressBar;
        web_view.getSettings().setJavaScriptEnabled(true);
        web_view.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        web_view.setVerticalScrollBarEnabled(false);
        web_view.addJavascriptInterface(new JSUtils(this), "posts");
        try {
            // Both fields take the same value. If the extras are missing, the catch resets
            // innerUrl while loadUrl keeps its initial empty value.
            innerUrl = loadUrl = getIntent().getExtras().getString("url");
        } catch (Exception e) {
            innerUrl = "";
            KLog.d("Universal Web View Error(RuntimeException)");
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Cookies are matched against the starting URL and installed per domain in their header
        // form. This happens before loadUrl, so the first request can carry them.
        List<Cookie> cookies = RetrofitApi.cookieJar.loadForRequest(HttpUrl.get(URI.create(loadUrl)));
        if (cookies != null) {
            for (Cookie cookie : cookies) {
                cookieManager.setCookie(cookie.domain(), cookie.toString());
            }
        }
        binding.setDoReload(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetWorkUtils.isNetWorkConnected()) {
                    // The view is hidden before reloading and revealed again by onProgressChanged
                    // or onPageFinished.
                    web_view.setVisibility(View.GONE);
                    web_view.loadUrl(loadUrl);
                } else {
                    ToastUtils.showShort("网络已断开，请检查网络");
                }
            }
        });
        // The user agent is extended with the application's agent string and an app marker holding
        // the version name, and only then is the page loaded. When offline, nothing loads until
        // the reload button succeeds.
        if (NetWorkUtils.isNetWorkConnected()) {
            web_view.setVisibility(View.GONE);
            String userAgent = web_view.getSettings().getUserAgentString();
            web_view.getSettings().setUserAgentString(userAgent + MNGApplication.getInstance().getUserAgent() + " Ci123_bcmng/1.0(Android;Build 1;Version " + VersionUtils.getVersionName() + ";)");
            web_view.loadUrl(loadUrl);
        } else {
            ToastUtils.showShort("网络已断开，请检查网络");
            web_view.setVisibility(View.GONE);
        }
        // WebView loading is asynchronous, so the clients installed after loadUrl still receive
        // this load's callbacks.
        web_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                binding.setTitle(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden at 100 and otherwise shown and updated, so it reappears for
                // each later navigation.
                if (newProgress == 100) {
                    progress_bar.setVisibility(View.GONE);
                } else {
                    if (progress_bar.getVisibility() == View.GONE) {
                        progress_bar.setVisibility(View.VISIBLE);
                    }
                    progress_bar.setProgress(newProgress);
                }

                // Past 20 percent the page is shown before loading finishes. For example, progress
                // 35 reveals it while the bar still reads 35.
                if (web_view.getProgress() > 20) {
                    web_view.setVisibility(View.VISIBLE);
                }

                super.onProgressChanged(view, newProgress);
            }
        });

        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.setVisibility(View.VISIBLE);
                web_view.setVisibility(View.VISIBLE);
                // Network images stay blocked from page start until finish, so text renders first.
                web_view.getSettings().setBlockNetworkImage(false);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                web_view.getSettings().setBlockNetworkImage(true);
                // Keeps track of the current page for the back-button decision.
                innerUrl = url;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Any load error shows the disconnected toast and hides the view, whatever the
                // error code.
                ToastUtils.showShort("网络已断开，请检查网络");
                web_view.setVisibility(View.GONE);
            }
        });
    }
}
