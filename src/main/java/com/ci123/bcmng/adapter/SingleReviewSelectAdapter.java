/*
 * Presents ReviewPhotoModel items as square tiles, four per row, plus a trailing add-picture tile
 * while fewer than 50 items exist. getCount adds that slot, and getItemView loads the add icon at
 * the position equal to data.size(). Every other position loads the model's url through Glide with
 * a grey placeholder.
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

public class SingleReviewSelectAdapter extends SimpleBaseAdapter<ReviewPhotoModel> {
    private int width;
    private RelativeLayout.LayoutParams params;

    public SingleReviewSelectAdapter(Context context, List<ReviewPhotoModel> data) {
        super(context, data);
        // Side length is screen width minus DensityUtils.dip2px(context, 64), split four ways. A
        // width of 1080 with dip2px giving 192 yields 222 px.
        width = (MConstant.SCREEN_WIDTH - DensityUtils.dip2px(context, 64)) / 4;
        params = new RelativeLayout.LayoutParams(width, width);
    }

    @Override
    public int getItemResource() {
        return R.layout.item_single_review_select;
    }

    @Override
    public View getItemView(final int position, View convertView, ViewHolder holder) {
        ImageView single_img = holder.getView(R.id.single_img);
        single_img.setLayoutParams(params);

        // At 50 items the add tile is gone, so each position is a real photo.
        if (data.size() == 50) {
            Glide.with(context).load(data.get(position).url).placeholder(R.color.grey).into(single_img);
        } else {
            if (position == data.size()) {
                Glide.with(context).load(R.mipmap.img_add_pic).into(single_img);
            } else {
                Glide.with(context).load(data.get(position).url).placeholder(R.color.grey).into(single_img);
            }
        }

        return convertView;
    }

    @Override
    public int getCount() {
        // Below 50 items the count is one larger: 10 items give 11 slots, the last being the add
        // tile.
        if (data.size() < 50) {
            return data.size() + 1;
        } else {
            return data.size();
        }
    }
}
