/*
 * Shows one student's details, loaded from the server by mem_id, and offers call, SMS, record,
 * transfer and head-image actions. onCreate reads name, tel and mem_id from the intent extras and
 * registers on the EventBus, then initialView binds all handlers and the fixed fields before it
 * starts getStudentInfo. getStudentInfo has generateRequestParams write the JSON body into
 * dataStr, sends it through Retrofit on an io thread, and hands a successful reply on the main
 * thread to getStudentInfoBack, which fills the recent record, head image, period counts and
 * transfer list. A post with the tag "student_detail_refresh" reaches doRefresh, which repeats the
 * same request.
 */
package com.ci123.bcmng.activity.inner;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.adapter.StudentReferListAdapter;
import com.ci123.bcmng.bean.StudentDetailBean;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityStudentDetailBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.view.BaseView;
import com.ci123.bcmng.util.ToastUtils;
import com.ci123.bcmng.view.custom.CustomListView;
import com.socks.library.KLog;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StudentDetailActivity extends AbstractActivity implements BaseView {

    //control
    private ImageView headImage;
    /**
     * Assigned in initialView; getStudentInfoBack sets a new adapter on it after each load.
     */
    private CustomListView transfer_list_view;

    //binding
    private ActivityStudentDetailBinding binding;

    //data
    private String memId = "";
    /**
     * name and tel come from the intent extras and fill the header; name is also passed on as
     * mem_name and as introducer.
     */
    private String name = "";
    private String tel = "";
    private String dataStr;
    /**
     * Empty until a reply with a head image arrives, so doRight can pass "" if tapped before the
     * load finishes.
     */
    private String headImageUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_student_detail);

        // Registration lets doRefresh receive "student_detail_refresh"; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        name = getIntent().getExtras().getString("name");
        tel = getIntent().getExtras().getString("tel");
        memId = getIntent().getExtras().getString("mem_id");

        initialView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void doBack() {
        onBackPressed();
    }

    private void initialView(){
        binding.setTitle("学生详情");

        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doBack();
            }
        });

        binding.setLeftImage(R.mipmap.ic_back);

        binding.setDoRight(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRight();
            }
        });

        binding.setDoCall(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doCall();
            }
        });

        binding.setDoSMS(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doSMS();
            }
        });

        binding.setDoMoreRecord(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doMoreRecord();
            }
        });

        binding.setDoAddRecord(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doAddRecord();
            }
        });

        binding.setDoTransfer(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doTransfer();
            }
        });

        binding.setName(name);

        binding.setPhone(tel);

        // The recent record block stays hidden unless the reply carries a non-empty addtime.
        binding.setRecentRecordVisibility(false);

        // The transfer list starts collapsed with a down arrow; the toggle below flips both the
        // visibility and the arrow icon together.
        binding.setTransferListVisibility(false);

        binding.setShowListImage(R.mipmap.ic_arrow_down_blue);

        binding.setDoShowTransfer(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.getTransferListVisibility()){
                    binding.setTransferListVisibility(false);
                    binding.setShowListImage(R.mipmap.ic_arrow_down_blue);
                }
                else {
                    binding.setTransferListVisibility(true);
                    binding.setShowListImage(R.mipmap.ic_arrow_up_blue);
                }
            }
        });

        headImage = binding.bodyLayout.headImage;

        // Tapping the head image does the same as the right header button: it opens the head image
        // screen.
        headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRight();
            }
        });

        transfer_list_view = binding.bodyLayout.transferListView;
        transfer_list_view.setHasFixedSize(true);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        transfer_list_view.setLayoutManager(mLayoutManager);

        // Called last so headImage and transfer_list_view are already assigned when
        // getStudentInfoBack uses them.
        getStudentInfo();

    }

    private void doRight(){
        Intent intent = new Intent(this,StudentHeadImageActivity.class);
        // The head image screen gets mem_id and the current URL, which may still be "".
        intent.putExtra("mem_id",memId);
        intent.putExtra("url",headImageUrl);
        startActivity(intent);
        overridePendingTransition(R.anim.left_in,R.anim.left_out);
    }

    private void doCall(){
        MobclickAgent.onEvent(this,"PhoneCall");
        // Only a non-empty phone opens the dialer; ACTION_DIAL fills in the number without placing
        // the call, and the resolveActivity check skips startActivity when no app can handle it.
        if (binding.getPhone().length() > 0){
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:"+binding.getPhone()));
            if (intent.resolveActivity(getPackageManager()) != null){
                startActivity(intent);
            }
        }
    }

    private void doSMS(){
        MobclickAgent.onEvent(this,"PhoneSMS");
        if(binding.getPhone().length() > 0){
            // smsto: opens a message composer addressed to the phone, again only if some app
            // resolves the intent.
            Uri smsToUri = Uri.parse("smsto:"+binding.getPhone());
            Intent mIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
            if (mIntent.resolveActivity(getPackageManager()) != null){
                startActivity(mIntent);
                overridePendingTransition(R.anim.left_in,R.anim.left_out);
            }
        }
    }

    private void doMoreRecord(){
        Intent intent = new Intent(this,TeacherRecordListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("mem_id",memId);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.left_in,R.anim.left_out);
    }

    private void doAddRecord(){
        Intent intent = new Intent(this,TeacherRecordDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("mem_id",memId);
        bundle.putString("mem_name",name);
        bundle.putString("type","add");
        // The callback value equals the tag doRefresh subscribes to, so a post of it reloads this
        // screen.
        bundle.putString("callback","student_detail_refresh");
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.left_in,R.anim.left_out);
    }

    private void doTransfer(){
        // Opens ClientInfoActivity with this student filled in as the introducer, by name and by
        // mem_id.
        Intent intent = new Intent(this, ClientInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", "teacher_have_introducer");
        bundle.putString("introducer", name);
        bundle.putString("introducer_id", memId);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.left_in,R.anim.left_out);
    }

    private void getStudentInfo(){
        generateRequestParams();
        RetrofitApi.retrofitService.
                get_student_detail(dataStr).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<StudentDetailBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Student Detail Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the screen keeps its initial fields and no
                        // message is shown.
                        if ( e.getMessage() != null)
                            KLog.d("Retrofit error", e.getMessage());
                        else
                            KLog.d("Retrofit error", "unchecked error");
                    }
                    @Override
                    public void onNext(StudentDetailBean studentDetailBean) {
                        // ret "1" means success; any other value shows err_msg and leaves the
                        // screen as it was.
                        if ("1".equals(studentDetailBean.ret)){
                            getStudentInfoBack(studentDetailBean);
                        }
                        else
                            ToastUtils.showShort(studentDetailBean.err_msg);
                    }
                });
    }

    private void getStudentInfoBack(StudentDetailBean studentDetailBean){

        // The recent record is shown only for a non-null, non-empty addtime, together with its
        // content and type title.
        if (studentDetailBean.data.topic_detail.addtime != null && !studentDetailBean.data.topic_detail.addtime.equals("")){
            binding.setRecentRecordVisibility(true);
            binding.setRecordDate(studentDetailBean.data.topic_detail.addtime);
            binding.setRecordContent(studentDetailBean.data.topic_detail.cont);
            binding.setRecordType(studentDetailBean.data.topic_detail.type_title);
        }

        //设置学生头像URL
        KLog.d(studentDetailBean.data.headimage);
        if (!studentDetailBean.data.headimage.equals("")){
            // A value starting with "http" is used as the full URL; any other non-empty value is a
            // file name appended after the fixed upload path and MConstant.BRANCH_ID, e.g. "a.jpg"
            // becomes ".../uphead/" + BRANCH_ID + "/a.jpg".
            if (studentDetailBean.data.headimage.startsWith("http")){
                headImageUrl = studentDetailBean.data.headimage;
                Glide.with(this).load(headImageUrl).placeholder(R.color.grey).into(headImage);
            }
            else {
                headImageUrl = "http://uploads.example/uphead/"+ MConstant.BRANCH_ID +"/"+studentDetailBean.data.headimage;

                KLog.d(headImageUrl);
                Glide.with(this).load(headImageUrl).placeholder(R.color.grey).into(headImage);
            }
        }
        else {
            // An empty head image shows the local user_add icon and leaves headImageUrl as it was.
            headImage.setImageResource(R.mipmap.user_add);
        }

        binding.setAllPeriod(studentDetailBean.data.contract_info.con_ks);
        binding.setHavePeriod(studentDetailBean.data.contract_info.have_ks);
        binding.setRestPeriod(studentDetailBean.data.contract_info.rest_ks);

        // rest_ks is parsed as an integer: "8" or "10" turns the remaining count red, while "11"
        // leaves its colour as it was.
        if (Integer.parseInt(binding.getRestPeriod()) <= 10){
            binding.bodyLayout.restPeriod.setTextColor(Color.RED);
        }

        // The transfer count shown is the size of introduce_list, e.g. three introduced students
        // show "3".
        binding.setTransferNumber(String.valueOf(studentDetailBean.data.introduce_list.size()));
        binding.setLeaveTimes(studentDetailBean.data.contract_info.leave_times);

        // A new adapter on each load replaces the rows from any earlier load or refresh.
        StudentReferListAdapter studentReferListAdapter = new StudentReferListAdapter(this,studentDetailBean.data.introduce_list);

        transfer_list_view.setAdapter(studentReferListAdapter);
    }

    /**
     * Builds {"head":{"token","debug"},"data":{"mem_id"}}; like the search request, each group of
     * puts has its own catch, so dataStr is always set.
     */
    private void generateRequestParams(){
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
            KLog.d(memId);
            dataParam.put("mem_id",memId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            param.put("head",headParam);
            param.put("data",dataParam);
        } catch (Exception e) {
            e.printStackTrace();
        }

        dataStr = param.toString();
    }

    /**
     * Reloads the whole screen whenever an event with the tag "student_detail_refresh" is posted;
     * the payload is ignored.
     */
    @org.simple.eventbus.Subscriber(tag = "student_detail_refresh")
    public void doRefresh(Object o){
        KLog.d("student detail refresh");
        getStudentInfo();
    }
}
