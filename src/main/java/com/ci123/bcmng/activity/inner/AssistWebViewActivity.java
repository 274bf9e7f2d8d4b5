package com.ci123.bcmng.activity.inner;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.ci123.bcmng.MNGApplication;
import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.databinding.ActivityAssistWebViewBinding;
import com.ci123.bcmng.presentationmodel.AssistWebViewPM;
import com.ci123.bcmng.util.JSUtils;
import com.ci123.bcmng.util.NetWorkUtils;
import com.ci123.bcmng.util.ToastUtils;
import com.ci123.bcmng.util.VersionUtils;

public class AssistWebViewActivity extends AbstractActivity {

    /**
     * Holds the URL from the intent; the reload button always reloads this one, not the page
     * currently shown.
     */
    private String loadUrl = "";
    private String innerUrl = "";

    private ActivityAssistWebViewBinding binding;
    private WebView web_view;
    private ProgressBar progress_bar;
    private ImageView reload_img;

    private AssistWebViewPM assistWebViewPM;

    /**
     * Holds the time of the last back press that showed the exit toast. It starts at 0, so the
     * first press always shows the toast.
     */
    private long exitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_assist_web_view);
        assistWebViewPM = new AssistWebViewPM(this,binding);
        initialView();
        assistWebViewPM.initialAssistWebView();
    }

    @Override
    public void onBackPressed() {
        // Two presses within 3000 ms exit. A press at 10000 ms records exitTime and shows the
        // toast; a second press at 12000 ms finishes, because 2000 is not more than 3000.
        if ((System.currentTimeMillis() - exitTime) > 3000) {
            ToastUtils.showShort("再按一次退出百策云");
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initialView(){
        web_view = binding.webView;
        progress_bar = binding.progressBar;
        reload_img = binding.reloadImg;

        web_view.getSettings().setJavaScriptEnabled(true);
        web_view.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        web_view.setVerticalScrollBarEnabled(false);
        // Page scripts reach the JSUtils instance through a global object named posts.
        web_view.addJavascriptInterface(new JSUtils(this),"posts");

        loadUrl = getIntent().getExtras().getString("url");
        innerUrl = loadUrl;

        reload_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(NetWorkUtils.isNetWorkConnected()){
                    web_view.setVisibility(View.GONE);
                    web_view.loadUrl(loadUrl);
                }
                else {
                    ToastUtils.showShort("网络已断开，请检查网络");
                }
            }
        });

        if(NetWorkUtils.isNetWorkConnected()){

            web_view.setVisibility(View.GONE);
            String userAgent = web_view.getSettings().getUserAgentString();
            // The app's identifier and version are appended to the default user agent; this
            // happens only on this first connected load.
            web_view.getSettings().setUserAgentString(
                    userAgent + MNGApplication.getInstance().getUserAgent() + " Ci123_bcmng/1.0(Android;Build 1;Version "
                            + VersionUtils.getVersionName() + ";)"
            );
            web_view.loadUrl(loadUrl);

        }
        else {
            ToastUtils.showShort("网络已断开，请检查网络");
            web_view.setVisibility(View.GONE);
        }

        web_view.setWebChromeClient(new WebChromeClient(){

            @Override
            public void onReceivedTitle(WebView view, String title) {
                binding.setTitle(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // At 100 the bar disappears. Below 100 it is shown again if hidden and set to the
                // new value.
                if (newProgress == 100) {
                    progress_bar.setVisibility(View.GONE);
                } else {
                    if (progress_bar.getVisibility() == View.GONE)
                        progress_bar.setVisibility(View.VISIBLE);
                    progress_bar.setProgress(newProgress);
                }
                // The page is revealed before it finishes. For example, at progress 25 it becomes
                // visible while the bar still reads 25.
                if(web_view.getProgress() > 20){
                    web_view.setVisibility(View.VISIBLE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        web_view.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.setVisibility(View.VISIBLE);
                web_view.setVisibility(View.VISIBLE);
                web_view.getSettings().setBlockNetworkImage(false);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Network images are not fetched between onPageStarted and onPageFinished, which
                // lifts the block.
                web_view.getSettings().setBlockNetworkImage(true);
                innerUrl = url;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                ToastUtils.showShort("网络已断开，请检查网络");
                // Any load error is reported as a lost connection, and the view stays hidden until
                // a later load reveals it.
                web_view.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(url.startsWith("app://cal/photo/")){
                    String jsonBack = url.replace("app://cal/photo/","");
                    Intent intent = new Intent(AssistWebViewActivity.this, LessonContentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("json_back",jsonBack);
                    bundle.putString("cal_id","");
                    intent.putExtras(bundle);
                    startActivity(intent);
                    overridePendingTransition(R.anim.left_in,R.anim.left_out);
                }
                else {
                    web_view.loadUrl(url);
                }
                // Returning true in both branches means the WebView never loads a URL on its own;
                // ordinary links are loaded explicitly through loadUrl instead.
                return true;
            }
        });
    }
}
