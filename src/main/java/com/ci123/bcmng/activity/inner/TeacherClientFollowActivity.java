/*
 * Shows a list of referrals for one teacher, or for everyone, loaded once from the server into a
 * RecyclerView. onCreate reads teacher_id, teacher_name and is_all from the intent. initialView
 * then sets up the title bar and calls getMyRefer, which builds dataStr and requests the list; a
 * successful reply fills the list through a new adapter. Outside is_all mode, when
 * MConstant.TEACHER_MANAGER is "1", the right action opens another copy of this screen with is_all
 * set to true.
 */
package com.ci123.bcmng.activity.inner;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.adapter.ReferListAdapter;
import com.ci123.bcmng.bean.ReferBean;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityTeacherClientFollowBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.view.BaseView;
import com.ci123.bcmng.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeacherClientFollowActivity extends AbstractActivity implements BaseView {
    /**
     * 我的转介绍
     */
    private ActivityTeacherClientFollowBinding binding;
    /**
     * getStringExtra returns null for a missing extra rather than throwing, so these can be null;
     * with org.json, putting a null value removes the key, so teacher_id is then left out of the
     * request.
     */
    private String teacher_id = "";
    private String teacher_name = "";
    private boolean is_all = false;

    private RecyclerView student_list;

    /**
     * Rebuilt by generateReferParams right before each request.
     */
    private String dataStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_teacher_client_follow);

        try {
            teacher_id = this.getIntent().getStringExtra("teacher_id");
            teacher_name = this.getIntent().getStringExtra("teacher_name");
        } catch (Exception e) {
            teacher_id = "";
            teacher_name = "";
            e.printStackTrace();
        }

        try {
            is_all = this.getIntent().getBooleanExtra("is_all", false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        initialView();
    }

    @Override
    public void doBack() {
        // Closing goes through the normal back handling of the base activity.
        onBackPressed();
    }

    private void doRight() {
        // Only is_all is passed, so the new screen loads every referral and sets up no right
        // action of its own.
        Intent intent = new Intent(TeacherClientFollowActivity.this, TeacherClientFollowActivity.class);
        intent.putExtra("is_all", true);
        startActivity(intent);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    private void initialView() {
        // is_all mode gets a fixed title and no right action, so "all" screens cannot be stacked
        // further.
        if (is_all) {
            binding.setTitle("所有转介绍");
        } else {
            // A non-empty teacher_name means another teacher's list is shown, and that name is
            // used as the title.
            if (teacher_name != null && !teacher_name.equals("")) binding.setTitle(teacher_name);
            else binding.setTitle("我的转介绍");

            if (MConstant.TEACHER_MANAGER.equals("1")) {
                binding.setRightText("所有转介绍");
                binding.setDoRight(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doRight();
                    }
                });
            }
        }
        binding.setLeftImage(R.mipmap.ic_back);
        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doBack();
            }
        });

        // The no-data view starts hidden, and nothing in this class shows it again.
        binding.setNoDataVisibility(false);

        student_list = binding.studentListView;
        student_list.setHasFixedSize(true);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        student_list.setLayoutManager(mLayoutManager);

        getMyRefer();
    }

    private void getMyRefer() {
        generateReferParams();
        RetrofitApi.retrofitService.get_refer_list(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ReferBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Student List Completed");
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
                    public void onNext(ReferBean referBean) {
                        // The literal comes first so that a null ret falls to the else branch
                        // instead of throwing.
                        if ("1".equals(referBean.ret)) {
                            getMyReferBack(referBean);
                        } else {
                            // Server-side failures show err_msg, while network errors in onError
                            // are only logged.
                            ToastUtils.showShort(referBean.err_msg);
                        }

                    }
                });
    }

    private void getMyReferBack(ReferBean referBean) {
        // Each successful reply gets a new adapter instead of changing an existing one.
        final ReferListAdapter referListAdapter = new ReferListAdapter(TeacherClientFollowActivity.this, referBean.data.lists);
        student_list.setAdapter(referListAdapter);
    }


    private void generateReferParams() {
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
            // The server expects the flag as "1" or "0", not as a JSON boolean.
            dataParam.put("is_all", is_all ? "1" : "0");
            dataParam.put("teacher_id", teacher_id);
        } catch (Exception e) {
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
