/*
 * Fetches the stage list from the server and shows it through the view, or shows the no-data state
 * when the fetch fails or returns nothing. The constructor sets up the title, back button and a
 * non-cancelable progress dialog, then starts the first fetch at once. The same fetch also runs
 * for each event tagged "update_client_type", so it may run many times. Each fetch rebuilds the
 * shared dataStr from MConstant before sending it, and results arrive on the main thread, where
 * the dialog is dismissed and the binding is updated.
 */
package com.ci123.bcmng.presentationmodel;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.ci123.bcmng.MNGApplication;
import com.ci123.bcmng.R;
import com.ci123.bcmng.bean.PhaseBean;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityPhaseListBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.view.PhaseListView;
import com.ci123.bcmng.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PhaseListPM {

    private Context context;
    private PhaseListView view;
    private ActivityPhaseListBinding binding;
    private ProgressDialog dialog;
    private String dataStr;

    /**
     * Reads MConstant.CURRENT_IDENTITY at call time, so an identity of 1 picks the first title and
     * any other value picks the second.
     */
    public void setTitle() {
        if(MConstant.CURRENT_IDENTITY == 1) {
            binding.setTitle("重要阶段名单");
        } else {
            binding.setTitle("阶段名单");
        }
    }

    public PhaseListPM(Context context, PhaseListView view, ActivityPhaseListBinding binding) {
        this.context = context;
        this.view = view;
        this.binding = binding;
        setTitle();
        binding.setNoDataVisibility(false);
        binding.setLeftImage(R.mipmap.ic_back);
        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLeft();
            }
        });
        // The dialog must exist before the getPhaseList call below, because that call shows it at
        // once.
        dialog = new ProgressDialog(context);
        dialog.setTitle("提示：");
        dialog.setMessage("获取数据中，请耐心等候...");
        dialog.setCancelable(false);
        // The argument is never read by getPhaseList.
        getPhaseList(new Object());
    }

    public void doLeft() {
        view.doBack();
    }

    /**
     * Runs when an event with tag "update_client_type" is delivered to this object, and repeats
     * the whole fetch each time.
     */
    @Subscriber(tag = "update_client_type")
    public void getPhaseList(Object object) {
        // The dialog cannot be cancelled by the user, so it stays up until onNext or onError
        // dismisses it; onCompleted does not dismiss it.
        dialog.show();
        // stage_list reads the shared dataStr field, so it has to be rebuilt first to pick up the
        // current identity.
        generatePhaseListParams();
        RetrofitApi.retrofitService.stage_list(dataStr)
                .subscribeOn(Schedulers.io())//网络请求放到Io线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//接收数据放到主线程，因为要更新UI
                .subscribe(new rx.Subscriber<PhaseBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Phase List Completed");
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
                    public void onNext(PhaseBean phaseBean) {
                        // Dismissing before the login check keeps the dialog from staying up when
                        // needLogin returns true and the method returns early.
                        dialog.dismiss();
                        if (MNGApplication.needLogin(phaseBean, context)) {
                            return;
                        }
                        // When ret is "1", a non-empty list goes to the view and the no-data flag
                        // is cleared, while an empty list sets it. Any other ret only shows
                        // err_msg and leaves the flag as it was.
                        if ("1".equals(phaseBean.ret)) {
                            if (phaseBean.data.lists.size() != 0) {
                                view.initialPhaseData(phaseBean);
                                binding.setNoDataVisibility(false);
                            } else {
                                binding.setNoDataVisibility(true);
                            }
                        } else {
                            ToastUtils.showShort(phaseBean.err_msg);
                        }
                    }
                });
    }

    /**
     * Builds {"head":{"token","debug"},"data":{"ceo"}} into dataStr. Each block catches its own
     * failure, so a failed put drops only that key and the rest is still serialised. For example,
     * an identity of 1 sends ceo "1", and an identity of 2 sends "0".
     */
    private void generatePhaseListParams() {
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
            if (MConstant.CURRENT_IDENTITY == 1) {
                dataParam.put("ceo", "1");
            } else {
                dataParam.put("ceo", "0");
            }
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
