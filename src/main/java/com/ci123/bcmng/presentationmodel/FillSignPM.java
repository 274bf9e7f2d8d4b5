/*
 * Shows one class session's header and its list of lessons, and marks a lesson as signed.
 * initialFillSignView blanks the header fields and sets up the list, then fetches with lesson_list
 * using the session's calId. An event tagged "do_fill_sign" that carries a lesson model sends a
 * mark request, and on success the session is fetched again so the list shows the new state. Each
 * request builds its JSON body into the shared dataStr right before the call that sends it.
 */
package com.ci123.bcmng.presentationmodel;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.ci123.bcmng.R;
import com.ci123.bcmng.adapter.FillSignAdapter;
import com.ci123.bcmng.bean.TeacherSignLessonBean;
import com.ci123.bcmng.bean.UniversalBean;
import com.ci123.bcmng.bean.model.TeacherSignLessonModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityFillSignBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.view.FillSignView;
import com.ci123.bcmng.util.ToastUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description：FillSign presentation model.
 *
 */

public class FillSignPM {

    private ActivityFillSignBinding binding;

    private FillSignView view;

    private Context context;

    /**
     * Shared by both parameter builders and overwritten by each of them; every call is made right
     * after its own builder runs, so the body sent is the one just built.
     */
    private String dataStr;

    private RecyclerView sign_list_view;

    /**
     * Identifies the session whose lessons are fetched; it is fixed for the life of this model and
     * reused by every refetch.
     */
    private String calId;


    public FillSignPM(Context context, FillSignView view, String calId, ActivityFillSignBinding binding) {
        this.context = context;
        this.view = view;
        this.calId = calId;
        this.binding = binding;
    }

    /**
     * 初始化FillSign界面
     */
    public void initialFillSignView() {
        binding.setTitle("补签到");
        binding.setLeftImage(R.mipmap.ic_back);
        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLeft();
            }
        });

        // Header fields start blank so nothing shows until the reply fills them.
        binding.setSignDate("");
        binding.setSignTime("");
        binding.setSignClassName("");

        sign_list_view = binding.signListView;
        // The list gets a vertical linear layout before any adapter arrives.
        sign_list_view.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        sign_list_view.setLayoutManager(mLayoutManager);

        // The first fetch starts only after the list and its layout manager exist, because the
        // reply handler sets an adapter on sign_list_view.
        doGetFillSign();
    }

    /**
     * 返回
     */
    private void doLeft() {
        view.doBack();
    }

    /**
     * 获取补签信息
     */
    private void doGetFillSign() {
        generateFillSignParams();
        RetrofitApi.retrofitService.lesson_list(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TeacherSignLessonBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Fill Sign Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; this screen has no progress dialog or no-data
                        // state to update.
                        if (e.getMessage() != null){
                            Log.d("Retrofit error", e.getMessage());
                        }else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(TeacherSignLessonBean teacherSignLessonBean) {
                        // A ret of "1" means success; otherwise the server's err_msg is shown and
                        // the current list is left as it is.
                        if ("1".equals(teacherSignLessonBean.ret)) {
                            doGetFillSignBack(teacherSignLessonBean);
                        } else {
                            ToastUtils.showShort(teacherSignLessonBean.err_msg);
                        }
                    }
                });
    }

    /**
     * 获取补签信息回调
     *
     * @param teacherSignLessonBean
     */
    private void doGetFillSignBack(TeacherSignLessonBean teacherSignLessonBean) {
        // data.cal carries the session header (date, time, class title), while data.lists carries
        // the rows.
        binding.setSignDate(teacherSignLessonBean.data.cal.sdate);
        binding.setSignTime(teacherSignLessonBean.data.cal.stime);
        binding.setSignClassName(teacherSignLessonBean.data.cal.kc_title);

        ArrayList<TeacherSignLessonModel> teacherSignLessonModels = teacherSignLessonBean.data.lists;
        // A new adapter is built on every fetch, including the refetch after a mark, and replaces
        // the old one.
        FillSignAdapter fillSignAdapter = new FillSignAdapter(context, teacherSignLessonModels);
        sign_list_view.setAdapter(fillSignAdapter);
    }

    /**
     * 获取补签信息的param
     */
    private void generateFillSignParams() {
        // Body shape: {"head":{"token","debug"},"data":{"cal_id"}}; failures while building are
        // only printed.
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
            dataParam.put("cal_id", calId);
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
     * 做补签
     *
     * @param model TeacherSignLessonModel
     */
    @org.simple.eventbus.Subscriber(tag = "do_fill_sign")
    public void doFillSign(TeacherSignLessonModel model) {
        // The lesson_id comes from the event's model; this builder overwrites dataStr, so it has
        // to run before mark is called.
        generateDoSignParams(model.lesson_id);
        RetrofitApi.retrofitService.mark(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UniversalBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Fill Sign Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed mark is only logged; no toast tells the user.
                        if (e.getMessage() != null){
                            Log.d("Retrofit error", e.getMessage());
                        }else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(UniversalBean universalBean) {
                        if ("1".equals(universalBean.ret)) {
                            ToastUtils.showShort("签到成功");
                            // On success the session is fetched again, which rebuilds dataStr from
                            // calId and replaces the adapter with fresh rows.
                            doGetFillSign();
                        } else {
                            ToastUtils.showShort(universalBean.err_msg);
                        }
                    }
                });

    }

    /**
     * 生成做补签到参数
     *
     * @param lessonId String
     */
    private void generateDoSignParams(String lessonId) {
        // Body shape: {"head":{"token","debug"},"data":{"lesson_id","sign"}}.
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
            dataParam.put("lesson_id", lessonId);
            // sign is always "1", so this path only marks a lesson as signed and never clears it.
            dataParam.put("sign", "1");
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
