/*
 * Feeds a grid of image sources to an adapter-backed view. Each cell is a square one quarter of
 * the screen wide after a fixed margin, and its image is loaded with Glide.
 */
package com.ci123.bcmng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.ci123.bcmng.R;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.util.DensityUtils;

import java.util.List;

public class PhotoGridAdapter extends SimpleBaseAdapter<String> {
    private RelativeLayout.LayoutParams params;
    private int width;
    public PhotoGridAdapter (Context context, List<String> list) {
        super(context, list);
        // Cell side is (SCREEN_WIDTH minus dip2px(64)) / 4; with 1080 and 192 that is (1080-192)/4
        // = 222. It is computed once, so all cells share one params object and one size.
        width = (MConstant.SCREEN_WIDTH - DensityUtils.dip2px(context,64))/4;
        params = new RelativeLayout.LayoutParams(width,width);
    }

    @Override
    public int getItemResource() {
        return R.layout.item_single_review_select;
    }



    @Override
    public View getItemView(final int position, View convertView, ViewHolder holder) {
        final ImageView single_img = (ImageView) holder.getView(R.id.single_img);
        single_img.setLayoutParams(params);
        // The grey colour fills the cell until Glide finishes loading the string at this position.
        Glide.with(context).load(data.get(position)).placeholder(R.color.grey).into(single_img);

        return convertView;
    }

    @Override
    public int getCount() {
        return data.size();
    }
}
