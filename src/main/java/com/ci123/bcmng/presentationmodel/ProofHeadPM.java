/*
 * Loads the contract-check list and shows it in a pinned-section list, with date headers followed
 * by their entries. The constructor only stores its arguments, so initialProofHeadView must be
 * called to set the title and back button and to start the fetch. A successful response is
 * flattened into one list of header rows (type 0) and entry rows (type 1) and handed to a new
 * ProofHeadAdapter. Events tagged "go_proof_detail" open ClientDetailActivity for the chosen
 * entry, passing its name and member id.
 */
package com.ci123.bcmng.presentationmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.inner.ClientDetailActivity;
import com.ci123.bcmng.adapter.ProofHeadAdapter;
import com.ci123.bcmng.bean.ProofHeadBean;
import com.ci123.bcmng.bean.model.ProofHeadModel;
import com.ci123.bcmng.bean.model.ProofHeadOutModel;
import com.ci123.bcmng.bean.model.ProofPinnedModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityProofHeadBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.view.ProofHeadView;
import com.ci123.bcmng.util.ToastUtils;
import com.ci123.bcmng.view.custom.PinnedSectionListView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProofHeadPM {

    Context context;
    ProofHeadView view;
    private PinnedSectionListView proof_head_list_view;
    private ActivityProofHeadBinding binding;
    private HashMap<String, String> proofHeadParams;
    private String dataStr;

    /**
     * The binding is not touched here, and proof_head_list_view stays null until
     * initialProofHeadView runs, which the response handler depends on.
     */
    public ProofHeadPM(Context context, ProofHeadView view, ActivityProofHeadBinding binding) {
        this.context = context;
        this.view = view;
        this.binding = binding;
    }

    public void initialProofHeadView() {
        binding.setTitle("合同校对");
        // This is kept before the fetch starts because the response callback sets the adapter on
        // this list view.
        proof_head_list_view = binding.proofHeadListView;
        binding.setLeftImage(R.mipmap.ic_back);
        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLeft();
            }
        });
        doGetProofHead();
    }

    public void doLeft() {
        view.doBack();
    }

    /**
     * Unlike the stage list, this fetch shows no progress dialog. An error is only logged, so the
     * list stays as it was.
     */
    private void doGetProofHead() {
        generateProofHeadParams();
        RetrofitApi.retrofitService.contract_check(dataStr)
                .subscribeOn(Schedulers.io())//网络请求放到Io线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//接收数据放到主线程，因为要更新UI
                .subscribe(new Subscriber<ProofHeadBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Proof Head Completed");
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
                    public void onNext(ProofHeadBean proofHeadBean) {
                        // Only ret "1" builds the list; any other value shows err_msg as a toast
                        // and leaves the current adapter in place.
                        if ("1".equals(proofHeadBean.ret)) {
                            doGetProofHeadBack(proofHeadBean);
                        } else {
                            ToastUtils.showShort(proofHeadBean.err_msg);
                        }
                    }
                });
    }

    /**
     * Each outer group gives one header row holding its dated text and a null model, followed by
     * one row per entry holding "" and the model. For example, groups of 2 and 1 entries give 5
     * rows: header, entry, entry, header, entry. Every successful fetch replaces the adapter.
     */
    private void doGetProofHeadBack(ProofHeadBean proofHeadBean) {
        ArrayList<ProofPinnedModel> proofPinnedModelArrayList = new ArrayList<>();
        for(ProofHeadOutModel proofHeadOutModel : proofHeadBean.data.lists) {
            ProofPinnedModel proofPinnedModel = new ProofPinnedModel(0, proofHeadOutModel.dated, null);
            proofPinnedModelArrayList.add(proofPinnedModel);
            for (ProofHeadModel proofHeadModel : proofHeadOutModel.lists) {
                ProofPinnedModel proofPinnedModel1 = new ProofPinnedModel(1, "", proofHeadModel);
                proofPinnedModelArrayList.add(proofPinnedModel1);
            }
        }
        ProofHeadAdapter proofHeadAdapter = new ProofHeadAdapter(context, proofPinnedModelArrayList);
        proof_head_list_view.setAdapter(proofHeadAdapter);
    }

    /**
     * The head holds the token and debug values from MConstant, and the data object is sent empty.
     * The result is stored in the shared dataStr that contract_check reads.
     */
    private void generateProofHeadParams() {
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

    /**
     * Runs for events tagged "go_proof_detail". The context is cast to Activity for the
     * transition, so a non-Activity context throws ClassCastException after the new activity has
     * already been started.
     */
    @org.simple.eventbus.Subscriber(tag = "go_proof_detail")
    public void goProofDetail(ProofHeadModel proofHeadModel) {
        Intent intent = new Intent(context, ClientDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("name", proofHeadModel.babyname);
        bundle.putString("mem_id", proofHeadModel.mem_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

}
