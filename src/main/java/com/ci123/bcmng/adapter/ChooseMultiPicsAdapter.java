/*
 * Builds the picker grid from album buckets. The constructor flattens them once into one list, so
 * selection state lives on the same ImageInfoModel objects the caller passed in. Every cell image
 * shares one square LayoutParams sized from the screen width. Each tap rechecks the limit by
 * counting flags across the whole list, flips the tapped model's flag, posts it, and redraws so
 * the tick icons follow the flags.
 */
package com.ci123.bcmng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.ci123.bcmng.R;
import com.ci123.bcmng.bean.model.ImageInfoModel;
import com.ci123.bcmng.bean.model.ImageModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.util.DensityUtils;
import com.ci123.bcmng.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.simple.eventbus.EventBus;

/**
 * Gallery grid of the multi-photo picker, three square cells a row. The album buckets are shown as
 * one list (an image listed in several buckets once). A tap flips the image's isSelected and posts
 * it on "choose_multi"; no more than limit images can be selected.
 */
public class ChooseMultiPicsAdapter extends SimpleBaseAdapter<ImageInfoModel> {

    /**
     * Maximum number of selected images. With limit 0 or less, no image can ever be selected,
     * because the check fails at count 0.
     */
    private int limit;
    private RelativeLayout.LayoutParams params;

    public ChooseMultiPicsAdapter(Context context, List<ImageModel> imageModels, int limit) {
        super(context, flatten(imageModels));
        this.limit = limit;
        // Example: with SCREEN_WIDTH 1080 and 8dp converting to 24px, each cell is (1080 - 24) / 3
        // = 352px square. Integer division drops any remainder.
        int width = (MConstant.SCREEN_WIDTH - DensityUtils.dip2px(context, 8)) / 3;
        params = new RelativeLayout.LayoutParams(width, width);
    }

    /**
     * Keeps the first occurrence of each imageId through the set and keeps every image with a null
     * imageId, even repeated ones. It skips null buckets, lists and entries; a null argument gives
     * an empty list. It resets isSelected on the caller's own objects.
     */
    private static List<ImageInfoModel> flatten(List<ImageModel> imageModels) {
        List<ImageInfoModel> images = new ArrayList<>();
        Set<String> ids = new HashSet<>();
        if (imageModels != null) {
            for (ImageModel bucket : imageModels) {
                if (bucket == null || bucket.imageList == null) {
                    continue;
                }
                for (ImageInfoModel image : bucket.imageList) {
                    if (image != null && (image.imageId == null || ids.add(image.imageId))) {
                        // The screen starts with nothing chosen, so no cell starts marked.
                        image.isSelected = false;
                        images.add(image);
                    }
                }
            }
        }
        return images;
    }

    /**
     * Scans the whole list on every tap, so the count always matches the flags without a separate
     * counter to keep in step.
     */
    private int selectedCount() {
        int count = 0;
        for (ImageInfoModel image : data) {
            if (image.isSelected) {
                count++;
            }
        }
        return count;
    }

    @Override
    public int getItemResource() {
        return R.layout.item_single_review_photo;
    }

    @Override
    public View getItemView(final int position, View convertView, ViewHolder holder) {
        ImageView single_img = holder.getView(R.id.single_img);
        ImageView select_img = holder.getView(R.id.select_img);
        single_img.setLayoutParams(params);

        final ImageInfoModel model = data.get(position);
        select_img.setImageResource(model.isSelected ? R.mipmap.ic_single_review_selected : R.mipmap.ic_single_review);

        // The thumbnail is preferred; the full image path is used when the thumbnail is null or
        // empty.
        String path = TextUtils.isEmpty(model.thumbnailPath) ? model.imagePath : model.thumbnailPath;
        Glide.with(context).load(path).placeholder(R.color.grey).into(single_img);

        // The listener is set again on every bind because convertView is recycled, and each
        // listener must capture the model for this position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a new selection is checked, so deselecting always works. Example: with
                // limit 9 and 9 selected, tapping an unselected cell shows the toast, while
                // tapping a selected one drops the count to 8.
                if (!model.isSelected && selectedCount() >= limit) {
                    ToastUtils.showShort("最多只能选择" + limit + "张图片");
                    return;
                }
                // The flag is flipped before posting: the screen adds the image when it is
                // selected and removes it by imageId otherwise.
                model.isSelected = !model.isSelected;
                EventBus.getDefault().post(model, "choose_multi");
                // Redraws every cell so the tapped cell's select_img switches icon.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
