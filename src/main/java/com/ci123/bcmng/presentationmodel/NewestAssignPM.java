/*
 * Loads the newest assignment list and splits it into two RecyclerViews, one for the verified
 * ("check") entries and one for the unverified ("no_check") ones. Setup binds the title bar,
 * placeholder headers and the progress dialog, then calls mem_list directly with a JSON body that
 * carries only the head. The reply is handled on the main thread. When either list has entries,
 * each list gets its own adapter, a tap opens the client detail screen for that entry, and the
 * headers gain their entry counts.
 */
package com.ci123.bcmng.presentationmodel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.inner.ClientDetailActivity;
import com.ci123.bcmng.adapter.AssignAdapter;
import com.ci123.bcmng.adapter.SimpleBaseRecyclerViewAdapter;
import com.ci123.bcmng.bean.AssignBean;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityNewestAssignBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.view.NewestAssignView;
import com.ci123.bcmng.util.ToastUtils;
import com.ci123.bcmng.view.custom.CustomListView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewestAssignPM {
    private Context context;
    private NewestAssignView view;
    private ActivityNewestAssignBinding binding;

    private HashMap<String, String> assignParams;
    /**
     * Request body written by generateAssignParams and read by the mem_list call.
     */
    private String dataStr;

    private CustomListView allocate_list_view;
    private CustomListView unallocate_list_view;

    private ProgressDialog dialog;

    public NewestAssignPM(Context mContext, NewestAssignView mView, ActivityNewestAssignBinding binding) {
        this.context = mContext;
        this.view = mView;
        this.binding = binding;
    }

    public void initialNewestAssignView() {
        binding.setLeftImage(R.mipmap.ic_back);
        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.doBack();
            }
        });

        binding.setTitle("最新分配");
        binding.setNoDataVisibility(false);
        allocate_list_view = binding.allocateListView;
        unallocate_list_view = binding.unallocateListView;
        // Headers start without counts; doGetAssignBack appends the counts once data arrives.
        binding.setAllocateCount("已验证");
        binding.setUnAllocateCount("未验证");
        dialog = new ProgressDialog(context);
        dialog.setTitle("提示：");
        dialog.setMessage("分配名单加载中，请耐心等候...");
        dialog.setCancelable(false);

        // Each list gets its own LinearLayoutManager, because a RecyclerView layout manager can be
        // attached to only one RecyclerView at a time.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        allocate_list_view.setHasFixedSize(true);
        allocate_list_view.setLayoutManager(mLayoutManager);
        RecyclerView.LayoutManager mLayoutManager2 = new LinearLayoutManager(context);
        unallocate_list_view.setHasFixedSize(true);
        unallocate_list_view.setLayoutManager(mLayoutManager2);

        // Runs last because the request shows the dialog and the reply sets adapters on both
        // lists, so all of them must be ready first.
        doGetAssign();
    }

    private void doGetAssign() {
        dialog.show();
        generateAssignParams();
        RetrofitApi.retrofitService
                .mem_list(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AssignBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Newest Assign Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        binding.setNoDataVisibility(true);
                        if (e.getMessage() != null) {
                            Log.d("Retrofit error", e.getMessage());
                        } else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(AssignBean assignBean) {
                        dialog.dismiss();
                        // Only ret "1" is success. Otherwise err_msg is shown as a toast and both
                        // lists stay untouched.
                        if ("1".equals(assignBean.ret)) {
                            // No-data is shown only when both lists are empty. One non-empty list
                            // is enough to render both: with 0 checked and 2 unchecked entries,
                            // both adapters are set, the first of them empty.
                            if (assignBean.data.check.size() != 0 || assignBean.data.no_check.size() != 0) {
                                binding.setNoDataVisibility(false);
                                doGetAssignBack(assignBean);
                            } else {
                                binding.setNoDataVisibility(true);
                            }
                        } else {
                            ToastUtils.showShort(assignBean.err_msg);
                        }
                    }
                });
    }

    /**
     * assignBean is final so the click listeners can read it. Each listener indexes the list its
     * own adapter was built from, so a position in the verified list reads check and a position in
     * the other reads no_check.
     */
    private void doGetAssignBack(final AssignBean assignBean) {
        AssignAdapter allocateAdapter = new AssignAdapter(context, assignBean.data.check);
        AssignAdapter unAllocateAdapter = new AssignAdapter(context, assignBean.data.no_check);
        allocateAdapter.setOnRecyclerViewListener(new SimpleBaseRecyclerViewAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position) {
                // Passes babyname under "name" and mem_id under "mem_id". Context must be an
                // Activity for the transition cast below.
                Intent intent = new Intent(context, ClientDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("name", assignBean.data.check.get(position).babyname);
                bundle.putString("mem_id", assignBean.data.check.get(position).mem_id);
                intent.putExtras(bundle);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        });
        unAllocateAdapter.setOnRecyclerViewListener(new SimpleBaseRecyclerViewAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(context, ClientDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("name", assignBean.data.no_check.get(position).babyname);
                bundle.putString("mem_id", assignBean.data.no_check.get(position).mem_id);
                intent.putExtras(bundle);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        });
        allocate_list_view.setAdapter(allocateAdapter);
        unallocate_list_view.setAdapter(unAllocateAdapter);

        // For example, 5 verified and 0 unverified entries give the headers 已验证(5) and 未验证(0).
        binding.setAllocateCount("已验证(" + assignBean.data.check.size() + ")");
        binding.setUnAllocateCount("未验证(" + assignBean.data.no_check.size() + ")");

        // A section's layout is made visible only when its list has entries; nothing in this code
        // hides it.
        if (assignBean.data.check.size() > 0) {
            binding.allocateLayout.setVisibility(View.VISIBLE);
        }
        if (assignBean.data.no_check.size() > 0) {
            binding.unAllocateLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends an empty data object, so only the head carries token and debug. A JSONException in the
     * head block is printed and leaves the head without those keys.
     */
    private void generateAssignParams() {
        JSONObject param = new JSONObject();
        JSONObject headParam = new JSONObject();
        JSONObject dataParam = new JSONObject();
        try {
            headParam.put("token", MConstant.DEFAULT_TOKEN);
            headParam.put("debug", MConstant.M_DEBUG);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            param.put("head", headParam);
            param.put("data", dataParam);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dataStr = param.toString();
    }
}
