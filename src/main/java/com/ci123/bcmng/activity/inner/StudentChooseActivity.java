/*
 * Lets the user search students by a keyword and pick one result, which is posted on the default
 * EventBus before the screen closes. initialView wires the back and search buttons, the result
 * list and a progress dialog. doSearch checks the keyword, has generateSearchParams write the JSON
 * request body into dataStr, and sends it through Retrofit on an io thread. The reply arrives on
 * the main thread at doSearchBack, which either fills the list with a new adapter or shows the
 * empty layout. A row click turns that row into a ChooseIntroduceModel event and finishes the
 * activity.
 */
package com.ci123.bcmng.activity.inner;

import android.app.ProgressDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.ci123.bcmng.MNGApplication;
import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.adapter.SimpleBaseRecyclerViewAdapter;
import com.ci123.bcmng.adapter.StudentChooseAdapter;
import com.ci123.bcmng.bean.SearchBean;
import com.ci123.bcmng.bean.model.ChooseIntroduceModel;
import com.ci123.bcmng.bean.model.SearchModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityStudentChooseBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.view.BaseView;
import com.ci123.bcmng.util.ToastUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StudentChooseActivity extends AbstractActivity implements BaseView {

    /**
     * Holds the activity so the anonymous subscriber can pass it to MNGApplication.needLogin.
     */
    private Context context;

    //control
    private RecyclerView search_result_list_view;
    private RelativeLayout none_layout;

    //binding
    private ActivityStudentChooseBinding binding;
    /**
     * Built once in initialView, shown before each request and dismissed in both onError and
     * onNext, so the spinner never outlives a finished request; cancelable lets the user close it
     * early.
     */
    private ProgressDialog dialog;

    //data
    private ArrayList<SearchModel> searchModels;
    /**
     * Request body written by generateSearchParams and read right after by doSearch; it always
     * holds the keyword of the latest search.
     */
    private String dataStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_student_choose);
        context = this;
        initialView();
    }

    private void initialView(){
        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doBack();
            }
        });

        binding.setDoSearch(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSearch();
            }
        });

        search_result_list_view = binding.searchResultListView;
        search_result_list_view.setHasFixedSize(true);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        search_result_list_view.setLayoutManager(mLayoutManager);

        none_layout = binding.noneLayout;

        dialog = new ProgressDialog(this);
        dialog.setTitle("提示：");
        dialog.setMessage("数据加载中，请耐心等候...");
        dialog.setCancelable(true);
    }

    @Override
    public void doBack() {
        onBackPressed();
    }

    private void doSearch(){

        // A missing or empty keyword only shows a toast and sends nothing; a keyword of spaces is
        // not empty and is sent as is.
        if (binding.searchKey.getText() == null || binding.searchKey.getText().toString().equals("")){
            ToastUtils.showShort("请输入姓名或联系电话");
        }
        else {
            generateSearchParams();
            dialog.show();
            // subscribeOn/observeOn run the network call on an io thread but deliver callbacks on
            // the main thread, which is required because they touch the dialog and the list views.
            RetrofitApi.retrofitService.
                    search(dataStr).
                    subscribeOn(Schedulers.io()).
                    unsubscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Subscriber<SearchBean>() {
                        @Override
                        public void onCompleted() {
                            // Only logs; the dialog is already dismissed in onNext.
                            Log.d("Retrofit success", "Do Search Completed");
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Dismissing here keeps the dialog from staying up when the request
                            // fails; the error is only logged, with no message shown to the user.
                            dialog.dismiss();
                            if ( e.getMessage() != null)
                                Log.d("Retrofit error", e.getMessage());
                            else
                                Log.d("Retrofit error", "unchecked error");
                        }

                        @Override
                        public void onNext(final SearchBean searchBean) {
                            dialog.dismiss();
                            // The reply is inspected only when needLogin returns false; then ret
                            // "1" means success and any other value, e.g. "0", shows err_msg and
                            // leaves the earlier list unchanged.
                            if (!MNGApplication.needLogin(searchBean,context)){
                                if ("1".equals(searchBean.ret)){
                                    doSearchBack(searchBean);
                                }
                                else
                                    ToastUtils.showShort(searchBean.err_msg);
                            }
                        }
                    });
        }

    }

    /**
     * Each call replaces the whole list: a new adapter is set, or the adapter is cleared, so rows
     * of an earlier search never remain.
     */
    private void doSearchBack(final SearchBean searchBean){

        searchModels = searchBean.data.lists;

        // An empty result list clears the rows of an earlier search and shows the "none" layout.
        if (searchModels.size() <= 0){
            search_result_list_view.setAdapter(null);
            none_layout.setVisibility(View.VISIBLE);
        }
        else {
            none_layout.setVisibility(View.GONE);

            StudentChooseAdapter studentChooseAdapter = new StudentChooseAdapter(this,searchBean.data.lists);

            studentChooseAdapter.setOnRecyclerViewListener(new SimpleBaseRecyclerViewAdapter.OnRecyclerViewListener() {
                @Override
                public void onItemClick(int position) {
                    // Reads from the searchBean captured by this closure, so position always
                    // indexes the list the adapter was built from.
                    ChooseIntroduceModel chooseIntroduceModel = new ChooseIntroduceModel(searchBean.data.lists.get(position).mem_id,searchBean.data.lists.get(position).babyname);

                    // Only subscribers registered with the tag "choose_introduce_back" receive
                    // this model; finish then returns to the screen that started the search.
                    EventBus.getDefault().post(chooseIntroduceModel,"choose_introduce_back");

                    if (dialog != null){
                        dialog.dismiss();
                    }
                    finish();
                }
            });

            search_result_list_view.setAdapter(studentChooseAdapter);
        }
    }

    /**
     * Builds {"head":{"token","debug"},"data":{"keyword"}}; each group of puts has its own catch,
     * so a failed put only drops that part and dataStr is still set.
     */
    private void generateSearchParams(){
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
            dataParam.put("keyword",binding.searchKey.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            param.put("head",headParam);
            param.put("data",dataParam);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        dataStr = param.toString();
    }
}
