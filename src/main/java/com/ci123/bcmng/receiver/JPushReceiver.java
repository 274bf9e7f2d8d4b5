/*
 * Handles push broadcasts from the JPush SDK: it stores the registration id when one is issued,
 * logs received notifications, and opens a screen when the user taps a notification. On a tap,
 * openNotification parses the extras JSON into the type and stage_id fields, and its switch then
 * builds an Intent from them. A type of 1 opens PhaseDetailActivity for that stage, 2 opens
 * OperateRecordActivity, and any other value opens IndexActivity.
 */
package com.ci123.bcmng.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.ci123.bcmng.activity.index.IndexActivity;
import com.ci123.bcmng.activity.inner.OperateRecordActivity;
import com.ci123.bcmng.activity.inner.PhaseDetailActivity;
import com.ci123.bcmng.constant.MConstant;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushReceiver extends BroadcastReceiver {

    private final String TAG = "push_broadcast";
    /**
     * Values of the payload's type field that select a target screen; any other value falls
     * through to the index screen.
     */
    private final int CLIENT_LIST = 1;
    private final int OPERATE_RECORD = 2;

    /**
     * Written by openNotification from the payload and read by its switch; the initial 0 matches
     * no case.
     */
    private int type = 0;
    private String stage_id = "";

    /**
     * Dispatches on the intent action; a broadcast without extras is dropped before any action is
     * checked.
     */
    @Override
    public void onReceive(Context context, Intent i) {

        Bundle b = i.getExtras();

        if (b == null) return;

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(i.getAction())) {
            Log.d(TAG, "JPush用户注册成功");
            //在这里我们获得该应用在JPush上注册的ID，有了该ID我们才能实现对单一用户的推送
            MConstant.REGISTRATION_ID = b.getString(JPushInterface.EXTRA_REGISTRATION_ID);

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(i.getAction())) {
            Log.d(TAG, "接受到推送下来的自定义消息");

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(i.getAction())) {
            Log.d(TAG, "接受到推送下来的通知");
            receivingNotification(context, b);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(i.getAction())) {
            Log.d(TAG, "用户点击打开了通知");
            openNotification(context, b);
        } else {
            Log.d(TAG, "Unhandled intent - " + i.getAction());
        }

    }

    /**
     * Only logs the title, alert text and extras; nothing is shown or stored.
     */
    private void receivingNotification(Context context, Bundle bundle) {

        String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        Log.d(TAG, " title : " + title);
        String message = bundle.getString(JPushInterface.EXTRA_ALERT);
        Log.d(TAG, "message : " + message);
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        Log.d(TAG, "extras : " + extras);

    }

    /**
     * JSONObject.optInt returns 0 and optString returns an empty string when a key is missing, so
     * a payload without type opens IndexActivity.
     */
    private void openNotification(Context context, Bundle b) {

        String extras = b.getString(JPushInterface.EXTRA_EXTRA);

        try {
            assert extras != null;
            Log.d(TAG, "params:" + extras);
        } catch (Exception e) {
            e.printStackTrace();
        }

        JSONObject json = null;
        try {
            json = new JSONObject(extras);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            assert json != null;
            type = json.optInt("type");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            stage_id = json.optString("target_id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (type) {
            case CLIENT_LIST:
                // The global identity is set to 2 before PhaseDetailActivity starts; the activity
                // receives the title and stage_id extras.
                MConstant.CURRENT_IDENTITY = 2;
                bundle.putString("title", "未确认");
                bundle.putString("stage_id", stage_id);
                intent.setClass(context, PhaseDetailActivity.class);
                // A receiver's context is not an Activity, so Android requires
                // FLAG_ACTIVITY_NEW_TASK to start an activity from it; each branch sets it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                context.startActivity(intent);
                break;
            case OPERATE_RECORD:
                intent.setClass(context, OperateRecordActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            default:
                intent.setClass(context, IndexActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
        }
    }
}
