/*
 * Tells the SDK server that an account has gone offline from a given IP, as a fire-and-forget
 * request. The response is ignored, and any error is logged and caught, so run() never reports
 * success or failure to anyone.
 */
package com.beltanex.sdk;

import android.content.Context;

import com.beltanex.sdk.http.HttpRequest;
import com.beltanex.sdk.http.RequestSender;

final class ReportOfflineTask implements Runnable {

    private Context context;
    private String fyAccountId;
    private String phoneIp;

    /**
     * 构造函数
     * @param context 环境对象
     * @param fyAccountId 要报离线的云号
     * @param phoneIp 该云号登录的IP
     */
    ReportOfflineTask(Context context, String fyAccountId, String phoneIp) {
        this.context = context;
        this.fyAccountId = fyAccountId;
        this.phoneIp = phoneIp;
    }

    @Override
    public void run() {
        try {
            HttpRequest get = new HttpRequest(SettingsStore.getAccountOfflineUrl(context));
            get.setHost(SettingsStore.getSdkServerHost(context));
            get.putParam("fyAccountId", fyAccountId);
            get.putParam("phoneIp", phoneIp);
            // clientType is fixed at 1, the same value the connect-info request sends.
            get.putIntParam("clientType", 1);

            RequestSender.send(context, get);
            FYLog.noop();
        } catch (Exception e) {
            FYLog.e("offline", "TaskReportOffline error", e);
        }
    }
}
