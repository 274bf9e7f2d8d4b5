/*
 * Sets the back icon and its click handler on a web-view screen's binding and forwards the click
 * to view.doBack; the binding is not kept after the constructor.
 */
package com.ci123.bcmng.presentationmodel;

import android.content.Context;
import android.view.View;

import com.ci123.bcmng.R;
import com.ci123.bcmng.databinding.ActivityUniversalWebviewBinding;
import com.ci123.bcmng.presentationmodel.view.UniversalWebViewView;

public class UniversalWebViewPM {

    private Context context;
    private UniversalWebViewView view;

    /**
     * Only the left icon and its listener are set here; other binding values are left as they are.
     */
    public UniversalWebViewPM(Context context, UniversalWebViewView view, ActivityUniversalWebviewBinding binding) {
        this.context = context;
        this.view = view;
        binding.setLeftImage(R.mipmap.ic_back);
        //设置图标监听
        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLeft();
            }
        });
    }

    public void doLeft() {
        view.doBack();
    }
}
