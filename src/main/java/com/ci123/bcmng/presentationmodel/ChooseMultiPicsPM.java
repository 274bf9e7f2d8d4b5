/*
 * Connects the photo-picking screen's title bar and confirm button to the view, and forwards each
 * image event tagged "choose_multi" to view.doChooseBack.
 */
package com.ci123.bcmng.presentationmodel;

import android.content.Context;
import android.view.View;

import com.ci123.bcmng.R;
import com.ci123.bcmng.bean.model.ImageInfoModel;
import com.ci123.bcmng.databinding.ActivityChooseMultiPicsBinding;
import com.ci123.bcmng.presentationmodel.view.ChooseMultiPicsView;

import org.simple.eventbus.Subscriber;

public class ChooseMultiPicsPM {
    private ChooseMultiPicsView view;
    private Context context;

    /**
     * All binding setup happens in the constructor; the binding itself is not kept as a field.
     */
    public ChooseMultiPicsPM(Context context, ChooseMultiPicsView view, ActivityChooseMultiPicsBinding binding) {
        this.context = context;
        this.view = view;

        binding.setTitle("选择照片");
        binding.setLeftImage(R.mipmap.ic_back);
        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLeft();
            }
        });

        binding.setDoConfirm(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doConfirm();
            }
        });
    }

    private void doLeft() {
        view.doBack();
    }

    private void doConfirm() {
        view.doConfirm();
    }

    /**
     * Keeps no state of its own: each ImageInfoModel posted under this tag reaches the view
     * unchanged.
     */
    @Subscriber(tag = "choose_multi")
    public void doChooseBack(ImageInfoModel model) {
        view.doChooseBack(model);
    }


}
