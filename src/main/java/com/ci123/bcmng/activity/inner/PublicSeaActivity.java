/*
 * Shows a paged list of students due to enter the public pool within seven days and opens a
 * client's details when a row is tapped. getPublicSea builds the request body through
 * generatePublicSeaParams, which leaves it in dataStr, then posts it off the main thread. The
 * reply comes back on the main thread, where getPublicSeaBack fills the page spinner and the list.
 * The previous and next buttons only move the spinner selection, and the spinner listener is what
 * sets page and starts the next fetch.
 */
package com.ci123.bcmng.activity.inner;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.adapter.PublicSeaListAdapter;
import com.ci123.bcmng.adapter.SimpleBaseRecyclerViewAdapter;
import com.ci123.bcmng.bean.PublicSeaBean;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityPublicSeaBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.util.ToastUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PublicSeaActivity extends AbstractActivity {

    private ActivityPublicSeaBinding binding;
    private Context                  context;

    private RecyclerView  public_sea_list_view;
    private ProgressDialog dialog;
    private Spinner        pageSpinner;

    /**
     * JSON request body written by generatePublicSeaParams and read right after it by
     * getPublicSea, so the two must run in that order for each request.
     */
    private String         dataStr;

    /**
     * One-based current page. Spinner position p corresponds to page p + 1.
     */
    private int page     = 1;
    /**
     * Last page number, taken from the server's max_page on each successful non-empty reply; it
     * stays 1 until then.
     */
    private int maxPage  = 1;
    /**
     * True until the spinner raises its first selection callback. While it is true,
     * getPublicSeaBack builds the spinner's page list, and that first callback only clears the
     * flag instead of refetching.
     */
    private boolean init = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_sea);
        context = this;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_public_sea);

        initialView();
    }

    /**
     * 初始化
     */
    private void initialView() {
        binding.setTitle("7天内进入公海");
        binding.setNoDataVisibility(false);
        binding.setLeftImage(R.mipmap.ic_back);
        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        pageSpinner = binding.pageSpinner;
        // The buttons never fetch directly: setSelection raises onItemSelected, which reassigns
        // page from the position and calls getPublicSea.
        binding.setDoPrePage(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(page == 1) {
                    ToastUtils.showShort("已经是第一页了");
                } else {
                    page--;
                    pageSpinner.setSelection(page - 1);
                }
            }
        });
        binding.setDoNextPage(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(page == maxPage) {
                    ToastUtils.showShort("已经是最后一页了");
                } else {
                    page++;
                    pageSpinner.setSelection(page - 1);
                }
            }
        });
        pageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Skipping the first callback keeps the selection raised by installing the spinner
                // adapter from sending a second request for page 1.
                if(!init) {
                    page = position + 1;
                    getPublicSea();
                }
                init = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        public_sea_list_view = binding.publicSeaListView;
        public_sea_list_view.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        public_sea_list_view.setLayoutManager(mLayoutManager);

        dialog = new ProgressDialog(this);
        dialog.setTitle("提示：");
        dialog.setMessage("获取数据中，请耐心等候...");
        dialog.setCancelable(false);

        // First request, for page 1, made while init is still true.
        getPublicSea();
    }

    /**
     * 获取7天内进公海的学员
     */
    private void getPublicSea() {
        // The dialog is not cancelable, so it blocks the screen until onError or onNext dismisses
        // it.
        dialog.show();

        generatePublicSeaParams();

        RetrofitApi.retrofitService.get_public_sea_detail(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PublicSeaBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Public Sea Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();

                        // On a failed request the list is cleared and the no-data view is shown,
                        // whatever page was on screen before.
                        binding.setNoDataVisibility(true);
                        public_sea_list_view.setAdapter(null);

                        if (e.getMessage() != null) {
                            Log.d("Retrofit error", e.getMessage());
                        } else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(final PublicSeaBean publicSeaBean) {
                        dialog.dismiss();

                        if ("1".equals(publicSeaBean.ret)) {
                            // An empty page skips getPublicSeaBack, so maxPage and the spinner
                            // keep their old values. If the first reply is empty, the spinner
                            // never gets an adapter.
                            if(publicSeaBean.data.lists.size() == 0) {
                                binding.setNoDataVisibility(true);
                                public_sea_list_view.setAdapter(null);
                            } else {
                                getPublicSeaBack(publicSeaBean);
                                binding.setNoDataVisibility(false);
                            }
                        } else {
                            // When ret is not "1", only the server message is shown and the list
                            // keeps its previous contents.
                            ToastUtils.showShort(publicSeaBean.err_msg);
                        }
                    }
                });
    }

    private void getPublicSeaBack(final PublicSeaBean publicSeaBean) {
        // max_page arrives as a string; a non-numeric value makes Integer.valueOf throw.
        maxPage = Integer.valueOf(publicSeaBean.data.max_page);

        if(init) {
            // Example: max_page "3" gives spinner items 1, 2, 3 at positions 0 to 2. The list is
            // built only once, while init is true.
            ArrayList<Integer> pageList = new ArrayList<Integer>();
            for(int i = 0; i < maxPage; i++) {
                pageList.add(i + 1);
            }
            ArrayAdapter<Integer> spinnerAdapter = new ArrayAdapter<Integer>(this, R.layout.item_page_spinner, pageList);
            pageSpinner.setAdapter(spinnerAdapter);
        }

        PublicSeaListAdapter publicSeaListAdapter = new PublicSeaListAdapter(this, publicSeaBean.data.lists);
        publicSeaListAdapter.setOnRecyclerViewListener(new SimpleBaseRecyclerViewAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position) {
                // The list is captured from this reply, so a position maps to the row of the page
                // the adapter was built from.
                if(position >= 0) {
                    Intent intent = new Intent(context, ClientDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("name", publicSeaBean.data.lists.get(position).babyname);
                    bundle.putString("mem_id", publicSeaBean.data.lists.get(position).mem_id);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    ((PublicSeaActivity)context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
                }
            }
        });

        public_sea_list_view.setAdapter(publicSeaListAdapter);
    }

    private void generatePublicSeaParams() {
        // Builds {"head":{"token","debug"},"data":{"page","limit"}}. Page and limit are sent as
        // strings, for example page "2" with limit "20".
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
            dataParam.put("page", String.valueOf(page));
            dataParam.put("limit", "20");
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
