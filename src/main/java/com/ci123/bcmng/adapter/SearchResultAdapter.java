/*
 * Renders SearchModel results as rows with the baby name as title and the iservicelevel value on
 * the right. A tap on a row passes its current position to onRecyclerViewListener. Nothing is
 * reported when no listener is set.
 */
package com.ci123.bcmng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.bcmng.R;
import com.ci123.bcmng.bean.model.SearchModel;

import java.util.List;

public class SearchResultAdapter extends SimpleBaseRecyclerViewAdapter<SearchModel> {

    public SearchResultAdapter(Context context, List<SearchModel> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the inflated root has no layout params, so match-parent width and
        // wrap-content height are applied explicitly.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final MyViewHolder holder = (MyViewHolder) viewHolder;

        TextView title_txt = holder.getView(R.id.title_txt);
        TextView right_txt = holder.getView(R.id.right_txt);
        View root_layout = holder.getView(R.id.root_layout);

        // The listener is reassigned on every bind so that recycled rows report only their new
        // item.
        root_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewListener != null) {
                    // The index comes from the holder at click time, which keeps it correct if
                    // rows move after binding.
                    onRecyclerViewListener.onItemClick(holder.getPosition());
                }
            }
        });

        SearchModel model = data.get(position);

        title_txt.setText(model.babyname);
        right_txt.setText(model.iservicelevel);

    }

}
