/*
 * Shows the server's search results for a keyword as a list that can be tapped, on a data-bound
 * screen. initialSearchView wires up the title bar and the RecyclerView, shows a progress dialog
 * and calls doSearch. doSearch serializes the request JSON through generateSearchParams and sends
 * it with Retrofit and RxJava. A successful reply goes to doSearchBack, which either shows the
 * empty-state layout or installs an adapter whose item taps open the client detail screen.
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
import android.widget.RelativeLayout;

import com.ci123.bcmng.MNGApplication;
import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.inner.ClientDetailActivity;
import com.ci123.bcmng.adapter.SearchResultAdapter;
import com.ci123.bcmng.adapter.SimpleBaseRecyclerViewAdapter;
import com.ci123.bcmng.bean.SearchBean;
import com.ci123.bcmng.bean.model.SearchModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivitySearchBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.view.SearchView;
import com.ci123.bcmng.util.ToastUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchPM {

    private ActivitySearchBinding binding;
    private Context context;
    private SearchView view;
    /**
     * Search keyword given at construction and sent unchanged as data.keyword.
     */
    private String key;

    private RecyclerView search_result_list_view;
    private SearchResultAdapter searchResultAdapter;
    private ArrayList<SearchModel> searchModels;
    private RelativeLayout none_layout;
    /**
     * Request body that generateSearchParams writes and doSearch reads right after it.
     */
    private String dataStr;
    private ProgressDialog dialog;

    /**
     * Only stores references; nothing is drawn or fetched until initialSearchView is called.
     */
    public SearchPM(Context context, SearchView view, String key, ActivitySearchBinding binding) {
        this.context = context;
        this.view = view;
        this.key = key;
        this.binding = binding;
    }

    public void initialSearchView() {
        binding.setLeftImage(R.mipmap.ic_back);
        binding.setTitle("搜索结果");
        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLeft();
            }
        });

        search_result_list_view = binding.searchResultListView;
        search_result_list_view.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        search_result_list_view.setLayoutManager(mLayoutManager);
        none_layout = binding.noneLayout;

        // The dialog is shown before the request starts and dismissed in both onNext and onError,
        // so it stays up for the whole call. Because it is cancelable, the user can also close it
        // early.
        dialog = new ProgressDialog(context);
        dialog.setTitle("提示：");
        dialog.setMessage("数据加载中，请耐心等候...");
        dialog.setCancelable(true);
        dialog.show();
        doSearch();
    }

    private void doLeft() {
        view.doBack();
    }

    /*送回keyword，和keyword相关的mem_id数组*/
    private void doSearch() {

        generateSearchParams();
        // The request runs on the IO scheduler and its results are delivered on the Android main
        // thread, so the callbacks can update the dialog and views directly.
        RetrofitApi.retrofitService.search(dataStr).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SearchBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Do Search Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        if (e.getMessage() != null)
                            Log.d("Retrofit error", e.getMessage());
                        else
                            Log.d("Retrofit error", "unchecked error");
                    }

                    @Override
                    public void onNext(SearchBean searchBean) {
                        dialog.dismiss();
                        // When needLogin returns true the reply is dropped here. Otherwise a ret
                        // of "1" means success, and any other value shows the server's err_msg as
                        // a toast.
                        if (!MNGApplication.needLogin(searchBean, context)) {
                            String ret = searchBean.ret;
                            if ("1".equals(ret)) {
                                doSearchBack(searchBean);
                            } else {
                                ToastUtils.showShort(searchBean.err_msg);
                            }
                        }
                    }
                });
    }

    private void doSearchBack(SearchBean searchBean) {

        // Kept in a field because the click listener below looks up the tapped position in this
        // same list, which also backs the adapter.
        searchModels = searchBean.data.lists;

        // An empty result only makes the empty-state layout visible, and the list gets no adapter.
        if (searchModels.size() <= 0) {
            none_layout.setVisibility(View.VISIBLE);
        } else {

            searchResultAdapter = new SearchResultAdapter(context, searchModels);

            searchResultAdapter.setOnRecyclerViewListener(new SimpleBaseRecyclerViewAdapter.OnRecyclerViewListener() {

                @Override
                public void onItemClick(int position) {
                    // Opens the detail screen with the tapped row's babyname under "name" and its
                    // mem_id under "mem_id". The cast below requires the context to be an
                    // Activity.
                    Intent intent = new Intent(context, ClientDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("name", searchModels.get(position).babyname);
                    bundle.putString("mem_id", searchModels.get(position).mem_id);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    ((Activity)context).overridePendingTransition(R.anim.left_in,R.anim.left_out);
                }
            });

            search_result_list_view.setAdapter(searchResultAdapter);
        }
    }

    /**
     * Builds a body shaped as {"head":{"token","debug"},"data":{"sign":"1","keyword":key}}. Each
     * group of puts has its own try, so a failure in one is printed and the others are still added
     * before toString.
     */
    private void generateSearchParams() {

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
            dataParam.put("sign", "1");
            dataParam.put("keyword", key);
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
