/*
 * Shows reminders either for today or for all days, chosen by isAll, and fetches them as soon as
 * it is constructed. The constructor binds the title bar and picks the title and right-button text
 * from isAll. It then builds the progress dialog and calls getNotifyList, which sends a tip_list
 * request whose today flag also comes from isAll. A reply must pass the login check before its ret
 * is read, and on success the data goes to the view to render. On the today screen, the right
 * button opens another instance of the same activity in all-days mode.
 */
package com.ci123.bcmng.presentationmodel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.ci123.bcmng.MNGApplication;
import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.inner.NotifyListActivity;
import com.ci123.bcmng.bean.NotifyGroupBean;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityNotifyListBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.view.NotifyListView;
import com.ci123.bcmng.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NotifyListPM {
    private Context context;
    private NotifyListView view;
    /**
     * Fixed at construction. It selects the title, the right-button text, the today request flag
     * and whether doRight does anything.
     */
    private boolean isAll;

    private ActivityNotifyListBinding binding;

    private ProgressDialog dialog;

    private String dataStr;

    public NotifyListPM(Context mContext, NotifyListView mView, boolean isAll, ActivityNotifyListBinding binding) {
        this.context = mContext;
        this.view = mView;
        this.isAll = isAll;
        this.binding = binding;

        binding.setNoDataVisibility(false);
        binding.setLeftImage(R.mipmap.ic_back);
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

        if (isAll) {
            binding.setTitle("全部提醒");
            // The all-days screen shows no right-button text, and doRight ignores taps there.
            binding.setRightText("");
        } else {
            binding.setTitle("今日提醒");
            binding.setRightText("全部提醒");
        }

        dialog = new ProgressDialog(context);
        dialog.setTitle("提示：");
        dialog.setMessage("获取数据中，请耐心等候...");
        dialog.setCancelable(false);

        // Called last because getNotifyList shows the dialog built just above.
        getNotifyList(new Object());
    }

    public void doLeft() {
        view.doBack();
    }

    private void doRight() {
        if (!isAll) {
            // Logs an analytics event before opening the all-days list.
            MobclickAgent.onEvent(context, "AllTipsViewController");
            Intent intent = new Intent(context, NotifyListActivity.class);
            Bundle bundle = new Bundle();
            // Opens the same activity with isAll set to true, which gives the all-days mode.
            bundle.putBoolean("isAll", true);
            intent.putExtras(bundle);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
        }
    }

    /**
     * Besides the direct call in the constructor, posting "update_record_info" runs the request
     * again. The Object argument is not read.
     */
    @Subscriber(tag = "update_record_info")
    private void getNotifyList(Object object) {
        dialog.show();
        generateNotifyParams();
        RetrofitApi.retrofitService
                .tip_list(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<NotifyGroupBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Notify List Completed");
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
                    public void onNext(NotifyGroupBean notifyGroupBean) {
                        dialog.dismiss();
                        // The reply is examined only when needLogin returns false; otherwise
                        // neither the toast nor the view callback runs.
                        if (!MNGApplication.needLogin(notifyGroupBean, context)) {
                            if ("1".equals(notifyGroupBean.ret)) {
                                // Rendering, including any empty state, is left to the view. This
                                // class clears the no-data flag only in the constructor and sets
                                // it only in onError.
                                view.doGetNotifyListBack(notifyGroupBean);
                            } else {
                                ToastUtils.showShort(notifyGroupBean.err_msg);
                            }
                        }
                    }
                });
    }

    private void generateNotifyParams() {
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
            // ceo is always "0"; today is "1" for today's reminders and "0" for all of them.
            dataParam.put("ceo", "0");
            if (isAll) {
                dataParam.put("today", "0");
            } else {
                dataParam.put("today", "1");
            }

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
