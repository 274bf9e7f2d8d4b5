/*
 * Shows the picked image paths as square tiles, three per row, with an extra tile that loads the
 * add-picture icon while fewer than 9 paths exist. getCount reports that extra slot, and
 * getItemView treats the position equal to data.size() as that slot. addPic appends a path and
 * refreshes, so the add tile drops away once the ninth path goes in.
 */
package com.ci123.bcmng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.ci123.bcmng.R;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.util.DensityUtils;

import java.util.List;

public class PublishTrendsPicAdapter extends SimpleBaseAdapter<String> {
    private int width;
    private LinearLayout.LayoutParams params;

    public PublishTrendsPicAdapter(Context context, List<String> data) {
        super(context, data);
        // Tile side is the screen width less DensityUtils.dip2px(context, 100), split three ways:
        // if SCREEN_WIDTH is 1080 and dip2px gives 300, each tile is 260 px square.
        width = (MConstant.SCREEN_WIDTH - DensityUtils.dip2px(context, 100)) / 3;
        params = new LinearLayout.LayoutParams(width, width);
    }

    public void addPic(String path) {
        data.add(path);
        notifyDataSetChanged();
    }

    @Override
    public int getItemResource() {
        return R.layout.item_publish_trends_pic;
    }

    @Override
    public View getItemView(final int position, View convertView, ViewHolder holder) {
        ImageView single_img = holder.getView(R.id.single_img);
        single_img.setLayoutParams(params);
        // With 9 paths there is no add tile, so every position maps to a path.
        if (data.size() == 9) {
            Glide.with(context).load(data.get(position)).placeholder(R.color.grey).into(single_img);
        } else {
            if (position == data.size()) {
                Glide.with(context).load(R.mipmap.img_add_pic).into(single_img);
            } else {
                Glide.with(context).load(data.get(position)).placeholder(R.color.grey).into(single_img);
            }
        }

        return convertView;
    }

    @Override
    public int getCount() {
        // Below 9 paths, one more item than the data is reported. With 4 paths the count is 5 and
        // position 4 is the add tile.
        if (data.size() < 9) {
            return data.size() + 1;
        } else {
            return data.size();
        }
    }
}
