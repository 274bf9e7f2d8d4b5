/*
 * Feeds a grid of picture paths, showing each cell as a square image loaded with Glide. While
 * fewer than 50 paths are held, an extra trailing cell shows the add-picture image. addPic appends
 * a path and refreshes the grid, which moves that add cell one step along.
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

public class LessonContentPhotoAdapter extends SimpleBaseAdapter<String> {

    private int width;
    private LinearLayout.LayoutParams params;

    public LessonContentPhotoAdapter(Context context, List<String> data) {
        super(context, data);

        // The cell side is the screen width minus 52 dp, split five ways. For example, a 1080 px
        // screen at 3x density gives (1080 - 156) / 5 = 184 px. The same params object is shared
        // by every cell.
        width = (MConstant.SCREEN_WIDTH - DensityUtils.dip2px(context,52.0F))/5;
        params = new LinearLayout.LayoutParams(width,width);
    }

    public void addPic(String path){
        data.add(path);
        notifyDataSetChanged();
    }

    @Override
    public int getItemResource() {
        return R.layout.item_publish_trends_pic;
    }

    @Override
    public View getItemView(int position, View convertView, ViewHolder holder) {
        ImageView single_img = (ImageView) holder.getView(R.id.single_img);
        single_img.setLayoutParams(params);
        if (data.size() == 50) {
            Glide.with(context).load(data.get(position)).placeholder(R.color.grey).into(single_img);
        }else {
            // This branch is reached only while under the limit, where getCount adds one, so the
            // index equal to the data size is the add cell.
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
        // one extra cell for the "add picture" button until the limit is reached
        return data.size() < 50 ? data.size()+1:data.size();
    }
}
