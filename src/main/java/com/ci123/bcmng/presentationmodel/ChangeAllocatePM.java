/*
 * Drives the screen that reassigns one member's lead, identified by mid. initialChangeAllocateView
 * sets up the title bar and two lists, then starts two independent requests: one for consultants
 * in the same center and one for other branches. Each response builds an adapter whose click
 * handler stores the chosen id in trailId, records which list it came from in isOther, and passes
 * -1 to the other list's adapter. The confirm button, through doRight, sends either service_change
 * or mem_change_branch, built from those two fields. On success two EventBus events are posted and
 * the screen closes; failures are toasted or logged.
 */
package com.ci123.bcmng.presentationmodel;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.ci123.bcmng.R;
import com.ci123.bcmng.adapter.BranchAdapter;
import com.ci123.bcmng.adapter.ConsultantAdapter;
import com.ci123.bcmng.adapter.SimpleBaseRecyclerViewAdapter;
import com.ci123.bcmng.bean.BranchBean;
import com.ci123.bcmng.bean.ConsultantBean;
import com.ci123.bcmng.bean.UniversalBean;
import com.ci123.bcmng.bean.model.BranchModel;
import com.ci123.bcmng.bean.model.ConsultantModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityChangeAllocateBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.view.ChangeAllocateView;
import com.ci123.bcmng.util.ToastUtils;
import com.ci123.bcmng.view.custom.CustomListView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangeAllocatePM {
    public Context context;
    public ChangeAllocateView view;
    private CustomListView same_center_list_view;
    private CustomListView other_center_list_view;
    /**
     * Kept so the consultant click handler can map a row position to its service_id. It is set
     * when the consultant response arrives and is the same list the adapter shows.
     */
    private ArrayList<ConsultantModel> consultantModels;
    /**
     * Kept so the branch click handler can map a row position to its branch_id. It is set when the
     * branch response arrives.
     */
    private ArrayList<BranchModel> branchModels;
    private ConsultantAdapter consultantAdapter;
    /**
     * Created on each branch response; the consultant click handler reaches it through this field.
     */
    private BranchAdapter branchAdapter;
    private String mid;
    /**
     * Shared request body: each generate method overwrites it, and the request call that follows
     * reads it at once. doGetConsultant and doGetBranch run back to back, and this works because
     * each request takes the string before the next generate method replaces it.
     */
    private String dataStr;
    private String trailId = "";       //咨询师或校区id
    private boolean isOther = false;   //是否为外校区
    private ActivityChangeAllocateBinding binding;

    public ChangeAllocatePM(Context context, ChangeAllocateView view, String mid, ActivityChangeAllocateBinding binding) {
        this.context = context;
        this.view = view;
        this.mid = mid;
        this.binding = binding;
    }

    public void doLeft() {
        view.doBack();
    }

    /**
     * Picks the endpoint from the list clicked last. With no click yet, isOther is still false, so
     * the in-center request is sent with trailId as initialized.
     */
    public void doRight() {
        if (isOther) {
            doChangeToBranch();
        } else {
            doChangeToConsultant();
        }
    }

    public void initialChangeAllocateView() {
        binding.setTitle("线索转分配");
        binding.setLeftImage(R.mipmap.ic_back);
        binding.setRightText("确认");

        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLeft();
            }
        });
        binding.setDoRight(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRight();
            }
        });

        same_center_list_view = binding.sameCenterListView;
        other_center_list_view = binding.otherCenterListView;
        // Each RecyclerView gets its own LinearLayoutManager, because RecyclerView rejects a
        // LayoutManager that is already attached to another view.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        same_center_list_view.setHasFixedSize(true);
        same_center_list_view.setLayoutManager(mLayoutManager);
        RecyclerView.LayoutManager mLayoutManager2 = new LinearLayoutManager(context);
        other_center_list_view.setHasFixedSize(true);
        other_center_list_view.setLayoutManager(mLayoutManager2);

        // The two requests are started together with no ordering between them, and confirm can be
        // pressed before either one returns.
        doGetConsultant();
        doGetBranch();
    }

    private void doGetConsultant() {
        generateConsultantParams();
        // The request runs on the io scheduler and the callbacks run on the main thread, so they
        // can set adapters and show toasts.
        RetrofitApi.retrofitService.service_list(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ConsultantBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Consultant List Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only logged: the consultant list stays empty and no toast appears.
                        if (e.getMessage() != null) {
                            Log.d("Retrofit error", e.getMessage());
                        } else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(ConsultantBean consultantBean) {
                        // ret "1" means success; any other value toasts err_msg, and that list
                        // gets no adapter.
                        if ("1".equals(consultantBean.ret)) {
                            doGetConsultantBack(consultantBean);
                        } else {
                            ToastUtils.showShort(consultantBean.err_msg);
                        }
                    }
                });
    }

    private void doGetConsultantBack(ConsultantBean consultantBean) {
        // consultantModels and the adapter get the same list instance, so a clicked position
        // indexes straight into consultantModels.
        consultantModels = consultantBean.data.lists;
        consultantAdapter = new ConsultantAdapter(context, consultantBean.data.lists);
        consultantAdapter.setOnRecyclerViewListener(new SimpleBaseRecyclerViewAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position) {
                // Marks the clicked consultant, then gives the branch adapter -1, which is not the
                // position of any row.
                consultantAdapter.changeSelected(position);
                // the branch list may not have loaded
                if (branchAdapter != null) {
                    branchAdapter.changeSelected(-1);
                }
                // For example, clicking the third consultant sets isOther to false and trailId to
                // consultantModels.get(2).service_id, which generateTrailParams later sends as
                // service_id.
                isOther = false;
                trailId = consultantModels.get(position).service_id;
            }
        });
        same_center_list_view.setAdapter(consultantAdapter);
    }

    private void generateConsultantParams() {
        // Builds {"head":{"token":…,"debug":…},"data":{"mem_id":mid}}. A JSONException in one
        // group is printed and the remaining groups still run.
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
            dataParam.put("mem_id", mid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            param.put("head", headParam);
            param.put("data", dataParam);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dataStr = param.toString();
    }

    private void doGetBranch() {
        // generateBranchParams builds the same body as generateConsultantParams; only the endpoint
        // differs.
        generateBranchParams();
        RetrofitApi.retrofitService.mem_change_branch_list(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BranchBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Center List Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only logged, as with the consultant request; the branch list stays
                        // empty.
                        if (e.getMessage() != null) {
                            Log.d("Retrofit error", e.getMessage());
                        } else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(BranchBean branchBean) {
                        // Same rule as the consultant response: ret "1" builds the list, anything
                        // else toasts err_msg.
                        if ("1".equals(branchBean.ret)) {
                            doGetBranchBack(branchBean);
                        } else {
                            ToastUtils.showShort(branchBean.err_msg);
                        }
                    }
                });
    }

    private void doGetBranchBack(BranchBean branchBean) {
        // The same list instance goes to branchModels and to the adapter, so click positions index
        // into branchModels directly.
        branchModels = branchBean.data.lists;
        branchAdapter = new BranchAdapter(context, branchBean.data.lists);
        branchAdapter.setOnRecyclerViewListener(new SimpleBaseRecyclerViewAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position) {
                // the consultant list may not have loaded
                if (consultantAdapter != null) {
                    // Unlike the consultant handler, this one resets the other list first and
                    // marks its own row second.
                    consultantAdapter.changeSelected(-1);
                }
                branchAdapter.changeSelected(position);
                // For example, clicking the first branch sets isOther to true and trailId to
                // branchModels.get(0).branch_id, which generateTrail2Params later sends as
                // to_branch_id.
                isOther = true;
                trailId = branchModels.get(position).branch_id;
            }
        });
        other_center_list_view.setAdapter(branchAdapter);
    }

    private void generateBranchParams() {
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
            dataParam.put("mem_id", mid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            param.put("head", headParam);
            param.put("data", dataParam);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dataStr = param.toString();
    }

    //在校区内转分配
    private void doChangeToConsultant() {
        // The body is built at click time, so it carries the trailId from the most recent row
        // click.
        generateTrailParams();
        RetrofitApi.retrofitService.service_change(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UniversalBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Change Consultant Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e.getMessage() != null) {
                            Log.d("Retrofit error", e.getMessage());
                        } else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(UniversalBean universalBean) {
                        if ("1".equals(universalBean.ret)) {
                            ToastUtils.showShort("转分配成功");
                            // Both events carry a plain Object under different tags, so
                            // subscribers receive only a signal and no data. Both are posted
                            // before doBack closes the screen.
                            EventBus.getDefault().post(new Object(), "update_client_type");
                            EventBus.getDefault().post(new Object(), "update_client_type_detail");
                            view.doBack();
                        } else {
                            // On a failed ret the screen stays open with the current selection
                            // kept, and confirm can be pressed again.
                            ToastUtils.showShort(universalBean.err_msg);
                        }
                    }
                });
    }

    /**
     * Body: {"head":{"token":…,"debug":…},"data":{"mem_id":mid,"service_id":trailId}}.
     */
    private void generateTrailParams() {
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
            dataParam.put("mem_id", mid);
            // Reached only with isOther false, so trailId here is a consultant's service_id or its
            // initial value.
            dataParam.put("service_id", trailId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            param.put("head", headParam);
            param.put("data", dataParam);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dataStr = param.toString();
    }

    //在外校区转分配
    private void doChangeToBranch() {
        // The body is built at click time, and only when the last click was in the branch list, so
        // trailId holds a branch_id.
        generateTrail2Params();
        RetrofitApi.retrofitService.mem_change_branch(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UniversalBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Change Branch Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e.getMessage() != null) {
                            Log.d("Retrofit error", e.getMessage());
                        } else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(UniversalBean universalBean) {
                        // Handles success the same way as doChangeToConsultant: a toast, both
                        // events, then the screen closes.
                        if ("1".equals(universalBean.ret)) {
                            ToastUtils.showShort("转分配成功");
                            EventBus.getDefault().post(new Object(), "update_client_type");
                            EventBus.getDefault().post(new Object(), "update_client_type_detail");
                            view.doBack();
                        } else {
                            ToastUtils.showShort(universalBean.err_msg);
                        }
                    }
                });
    }

    /**
     * Same shape as generateTrailParams, except that trailId goes out under to_branch_id instead
     * of service_id.
     */
    private void generateTrail2Params() {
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
            dataParam.put("mem_id", mid);
            dataParam.put("to_branch_id", trailId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            param.put("head", headParam);
            param.put("data", dataParam);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dataStr = param.toString();
    }
}
