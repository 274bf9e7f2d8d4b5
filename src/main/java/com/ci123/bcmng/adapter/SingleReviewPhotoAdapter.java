/*
 * Lays out ReviewPhotoModel photos as square tiles, three per row, each with a check icon
 * reflecting the model's selected flag. The image is loaded through Glide from a size-suffixed
 * variant of the URL for jpg and png files. Other URLs are loaded as given. The count is exactly
 * the list size, with no extra tile.
 */
package com.ci123.bcmng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.ci123.bcmng.R;
import com.ci123.bcmng.bean.ReviewPhotoModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.util.DensityUtils;

import java.util.List;

public class SingleReviewPhotoAdapter extends SimpleBaseAdapter<ReviewPhotoModel> {
    private int width;
    private RelativeLayout.LayoutParams params;

    public SingleReviewPhotoAdapter(Context context, List<ReviewPhotoModel> data) {
        super(context, data);
        // Tile side is screen width less DensityUtils.dip2px(context, 8), divided by 3. A width of
        // 1080 with dip2px giving 24 yields 352 px.
        width = (MConstant.SCREEN_WIDTH - DensityUtils.dip2px(context, 8)) / 3;
        params = new RelativeLayout.LayoutParams(width, width);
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
        ReviewPhotoModel model = data.get(position);
        // Both branches set the icon, so a recycled tile never keeps the previous photo's
        // selection mark.
        if(model.selected) {
            select_img.setImageResource(R.mipmap.ic_single_review_selected);
        } else {
            select_img.setImageResource(R.mipmap.ic_single_review);
        }

        String path;
        // The match is case-sensitive, so ".JPG" or ".PNG" endings fall to the unchanged branch. A
        // URL ending in "/a.jpg" becomes "/a_b_200x200.jpg".
        if(model.url.endsWith(".jpg")) {
            path = model.url.replace(".jpg", "_b_200x200.jpg");
        } else if(model.url.endsWith(".png")) {
            path = model.url.replace(".png", "_b_200x200.png");
        } else {
            path = model.url;
        }

        // A grey placeholder shows until Glide finishes loading.
        Glide.with(context).load(path).placeholder(R.color.grey).into(single_img);
        return convertView;
    }

    @Override
    public int getCount() {
        return data.size();
    }

}
