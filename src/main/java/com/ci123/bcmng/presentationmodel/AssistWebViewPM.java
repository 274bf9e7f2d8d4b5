/*
 * Adds a refresh action to a web page screen: the constructor sets up the title bar and wires the
 * right button, and initialAssistWebView stores the WebView from the binding. initialAssistWebView
 * must run before the first click, since doRight reloads the stored WebView.
 */
package com.ci123.bcmng.presentationmodel;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.ci123.bcmng.databinding.ActivityAssistWebViewBinding;

public class AssistWebViewPM {
    public Context context;
    private WebView web_view;
    private ActivityAssistWebViewBinding binding;

    public AssistWebViewPM(Context context, ActivityAssistWebViewBinding binding) {
        this.context = context;
        this.binding = binding;
        binding.setLeftImage(0);
        binding.setRightText("刷新");
        binding.setDoRight(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRight();
            }
        });
    }

    public void initialAssistWebView() {
        web_view = binding.webView;
    }

    public void doRight() {
        web_view.reload();
    }
}
