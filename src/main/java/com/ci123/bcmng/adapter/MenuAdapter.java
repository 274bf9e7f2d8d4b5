/*
 * Renders the nodes of a tree menu in a ListView. TreeListViewAdapter handles the tree, and this
 * class supplies only each row's view. Every row holds two layouts, one for root nodes with an
 * icon picked by node id and one for leaf nodes, and the node decides which is shown. The flat
 * position set through changeSelected gets a highlighted background and white text on its leaf
 * layout, and the list redraws whenever that position changes.
 */
package com.ci123.bcmng.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.bcmng.R;
import com.ci123.bcmng.bean.model.NodeModel;

import java.util.List;

public class MenuAdapter<T> extends TreeListViewAdapter<T> {

    /**
     * Starts at 1, so the row at position 1 is highlighted before any call to changeSelected.
     */
    private int mSelect = 1;

    public MenuAdapter(ListView tree, Context context, List<T> datas, int defaultExpandLevel) throws IllegalArgumentException, IllegalAccessException {
        super(tree, context, datas, defaultExpandLevel);
    }

    public void changeSelected(int position){
        if(position != mSelect){
            mSelect = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public View getConvertView(NodeModel node, int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // On first use the row is inflated and its child views are cached in a holder stored as
        // the view's tag. Recycled rows read that tag back instead of searching the layout again.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_menu, parent,false);
            holder = new ViewHolder();

            holder.root_layout = (RelativeLayout) convertView.findViewById(R.id.root_layout);
            holder.leaf_layout = (RelativeLayout) convertView.findViewById(R.id.leaf_layout);
            holder.arrow_img = (ImageView) convertView.findViewById(R.id.arrow_img);
            holder.icon_img = (ImageView) convertView.findViewById(R.id.icon_img);
            holder.root_name_txt = (TextView) convertView.findViewById(R.id.root_name_txt);
            holder.leaf_name_txt = (TextView) convertView.findViewById(R.id.leaf_name_txt);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // An icon value of -1 means no arrow. INVISIBLE hides the arrow but keeps its space in the
        // row, unlike GONE.
        if (node.getIcon() == -1) {
            holder.arrow_img.setVisibility(View.INVISIBLE);
        } else {
            holder.arrow_img.setVisibility(View.VISIBLE);
            holder.arrow_img.setImageResource(node.getIcon());
        }

        if(node.isRoot()){
            holder.root_layout.setVisibility(View.VISIBLE);
            holder.leaf_layout.setVisibility(View.GONE);
        }else{
            holder.root_layout.setVisibility(View.GONE);
            holder.leaf_layout.setVisibility(View.VISIBLE);
        }
        if(node.isRoot()){
            // Only root ids 1, 2, 3, 4 and 19 set an icon background. Other root ids leave the
            // background as it is.
            switch (node.getId()){
                case 1:
                    holder.icon_img.setBackgroundResource(R.mipmap.img_master_li);
                    break;
                case 2:
                    holder.icon_img.setBackgroundResource(R.mipmap.img_consultant_li);
                    break;
                case 3:
                    holder.icon_img.setBackgroundResource(R.mipmap.img_teacher_li);
                    break;
                case 4:
                    holder.icon_img.setBackgroundResource(R.mipmap.img_circle_li);
                    break;
                case 19:
                    holder.icon_img.setBackgroundResource(R.mipmap.img_mail_send);
                    break;
            }
        }

        // Both texts are set, so whichever layout is visible for this node shows the name.
        holder.root_name_txt.setText(node.getName());
        holder.leaf_name_txt.setText(node.getName());

        // Only the leaf layout is restyled. A root row at the selected position looks no
        // different, because its leaf layout is gone.
        if(mSelect == position){
            holder.leaf_layout.setBackgroundColor(mContext.getResources().getColor(R.color.base_color_on));
            holder.leaf_name_txt.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            holder.leaf_layout.setBackgroundColor(mContext.getResources().getColor(R.color.base_color));
            holder.leaf_name_txt.setTextColor(mContext.getResources().getColor(R.color.menu_unselected));
        }

        return convertView;
    }

    /**
     * Holds the six child views found at inflation, so a recycled row can be rebound without
     * findViewById.
     */
    private class ViewHolder {

        RelativeLayout root_layout,leaf_layout;
        ImageView arrow_img,icon_img;
        TextView root_name_txt,leaf_name_txt;
    }
}
