/*
 * Lists one consultant's contract amounts, coloured by state. When deletable, a long press asks
 * for confirmation and then sends a delete request keyed by money_id, using Retrofit and RxJava.
 * The request runs on an IO thread and its result is handled on the main thread. The adapter never
 * removes the row itself; the list changes only when the refresh events lead the screens to load
 * new data.
 */
package com.ci123.bcmng.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.bcmng.MNGApplication;
import com.ci123.bcmng.R;
import com.ci123.bcmng.bean.ConsultantStatisticsSingleDeleteBean;
import com.ci123.bcmng.bean.model.ConsultantStatisticsSingleModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One consultant's contracts: time, student, money and state (1 签约 / 0 折班). The list of amounts the
 * consultant entered (deletable = true) offers deleting a contract on long press; after a
 * successful delete the screen reloads through "consultant_statistic_refresh" and the manager
 * dashboard behind through "manager_info_refresh".
 */
public class ConsultantStatisticsSingleAdapter extends SimpleBaseRecyclerViewAdapter<ConsultantStatisticsSingleModel> {

    /**
     * Fixed at construction; decides whether rows get the long-press delete handler.
     */
    private boolean deletable;

    public ConsultantStatisticsSingleAdapter(Context context, List<ConsultantStatisticsSingleModel> data, boolean deletable) {
        super(context, data);
        this.deletable = deletable;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign_record, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final MyViewHolder holder = (MyViewHolder) viewHolder;

        View line_layout = holder.getView(R.id.line_layout);
        TextView name_txt = holder.getView(R.id.name_txt);
        TextView money_txt = holder.getView(R.id.money_txt);
        TextView time_txt = holder.getView(R.id.time_txt);
        TextView state_txt = holder.getView(R.id.state_txt);

        ConsultantStatisticsSingleModel model = data.get(position);

        name_txt.setText(model.name);
        money_txt.setText(model.money);
        time_txt.setText(model.time);

        // Only "1" counts as 签约. Any other value, including null, shows 折班 in the other colour.
        if ("1".equals(model.state)) {
            state_txt.setText("签约");
            state_txt.setTextColor(context.getResources().getColor(R.color.pay_offline));
        } else {
            state_txt.setText("折班");
            state_txt.setTextColor(context.getResources().getColor(R.color.middle_black));
        }

        if (deletable) {
            // Resolves the item when the press happens. The bounds check skips a holder whose
            // position is -1 or outside the list. Returning true consumes the press so no click
            // follows.
            line_layout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getPosition();
                    if (pos >= 0 && pos < getItemCount()) {
                        confirmDelete(data.get(pos));
                    }
                    return true;
                }
            });
        } else {
            // Order matters: setting a long-click listener, even a null one, makes the view
            // long-clickable, so it is switched off afterwards for recycled rows.
            line_layout.setOnLongClickListener(null);
            line_layout.setLongClickable(false);
        }
    }

    /**
     * Shows the student's name and amount. Only the positive button deletes; the negative button
     * has no listener and just closes the dialog.
     */
    private void confirmDelete(final ConsultantStatisticsSingleModel model) {
        new AlertDialog.Builder(context)
                .setTitle("提示：")
                .setMessage("确定删除 " + model.name + " 的这笔金额（" + model.money + "）吗？")
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        doDelete(model);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void doDelete(ConsultantStatisticsSingleModel model) {
        // Builds the body {"head":{"token","debug"},"data":{"money_id"}} and sends it as one JSON
        // string.
        JSONObject param = new JSONObject();
        JSONObject headParam = new JSONObject();
        JSONObject dataParam = new JSONObject();
        try {
            headParam.put("token", MConstant.DEFAULT_TOKEN);
            headParam.put("debug", MConstant.M_DEBUG);
            dataParam.put("money_id", model.money_id);
            param.put("head", headParam);
            param.put("data", dataParam);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The network call runs on the IO scheduler and is unsubscribed there. Callbacks arrive on
        // the main thread, so toasts and event posts run on the UI thread.
        RetrofitApi.retrofitService.contract_money_del(param.toString())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ConsultantStatisticsSingleDeleteBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Delete Contract Money Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure, whatever its cause, is logged and reported with the same
                        // network toast. Nothing is retried.
                        if (e.getMessage() != null) {
                            Log.d("Retrofit error", e.getMessage());
                        } else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                        ToastUtils.showShort("删除失败，请检查网络");
                    }

                    @Override
                    public void onNext(ConsultantStatisticsSingleDeleteBean bean) {
                        // When needLogin reports true for the response, nothing else is done here.
                        if (!MNGApplication.needLogin(bean, context)) {
                            // ret "1" means deleted; any other value shows the server's err_msg.
                            // The events carry an empty Object because only their tags matter.
                            if ("1".equals(bean.ret)) {
                                ToastUtils.showShort("删除成功");
                                EventBus.getDefault().post(new Object(), "consultant_statistic_refresh");
                                EventBus.getDefault().post(new Object(), "manager_info_refresh");
                            } else {
                                ToastUtils.showShort(bean.err_msg);
                            }
                        }
                    }
                });
    }
}
