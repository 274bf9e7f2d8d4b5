/*
 * Feeds a pinned-section list in which each ProofPinnedModel is either a date header (type
 * SECTION, 0) or a proof row. One layout holds both parts, and getItemView shows one of them
 * according to the type. getItemViewType passes that type to the list so headers and rows recycle
 * separately, and isItemViewTypePinned lets headers stick at the top. Tapping a proof name posts
 * that ProofHeadModel on the default EventBus under the tag "go_proof_detail".
 */
package com.ci123.bcmng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.bcmng.R;
import com.ci123.bcmng.bean.model.ProofHeadModel;
import com.ci123.bcmng.bean.model.ProofPinnedModel;
import com.ci123.bcmng.view.custom.PinnedSectionListView;

import java.util.List;

import org.simple.eventbus.EventBus;

public class ProofHeadAdapter extends SimpleBaseAdapter<ProofPinnedModel> implements
        PinnedSectionListView.PinnedSectionListAdapter{
    /**
     * View type for header rows; every other type is drawn as a proof row.
     */
    private final int SECTION = 0;

    public ProofHeadAdapter(Context context, List<ProofPinnedModel> data) {
        super(context, data);

    }

    @Override
    public int getItemResource() {
        return R.layout.item_proof_head;
    }

    @Override
    public View getItemView(int position, View convertView, ViewHolder holder) {
        LinearLayout head_layout = (LinearLayout) holder.getView(R.id.head_layout);
        LinearLayout body_layout = (LinearLayout) holder.getView(R.id.body_layout);
        final TextView date_txt = (TextView) holder.getView(R.id.date_txt);
        final TextView name_txt = (TextView) holder.getView(R.id.name_txt);
        final TextView consultant_record_txt = (TextView) holder.getView(R.id.consultant_record_txt);
        final TextView proof_head_txt = (TextView) holder.getView(R.id.proof_head_txt);
        View bottom_view = holder.getView(R.id.bottom_view);
        // Read before the type check but used only in the proof branch, so header entries never
        // have their proof dereferenced.
        final ProofHeadModel proof = data.get(position).proof;
        if (data.get(position).type == SECTION) {
            head_layout.setVisibility(View.VISIBLE);
            body_layout.setVisibility(View.GONE);
            date_txt.setText(data.get(position).date);

        } else {

            head_layout.setVisibility(View.GONE);
            body_layout.setVisibility(View.VISIBLE);

            name_txt.setText(proof.babyname);
            consultant_record_txt.setText(proof.server_price);
            proof_head_txt.setText(proof.baice_price);
            // && binds before ||, so the divider hides when the next item is a header or this is
            // the last item. With types [0,1,1,0,1], positions 2 and 4 hide it and position 1
            // shows it.
            if (position + 1  < data.size() && data.get(position + 1).type == SECTION || position == getCount() - 1) {
                bottom_view.setVisibility(View.INVISIBLE);
            } else {
                bottom_view.setVisibility(View.VISIBLE);
            }
            name_txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Posts the proof captured for this row at bind time, so each name opens its
                    // own record.
                    EventBus.getDefault().post(proof, "go_proof_detail");
                }
            });


        }

        return convertView;
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).type;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only header rows stick to the top while scrolling.
        if(viewType == SECTION) {
            return true;
        } else {
            return false;
        }
    }

}
