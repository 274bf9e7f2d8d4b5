/*
 * Asks the SDK server for registration credentials after server probing, then hands them to
 * FYClient to start registration. The constructor keeps the chosen server's IP, a quality figure
 * scaled down from its duration, and the whole probed list. run() builds one request from these
 * values plus network details, sends it through RequestSender, and checks the JSON reply. Every
 * failure path ends in exactly one notifyConnectionFailed call with its own error code, so each
 * run yields either a registration start or one failure report.
 */
package com.beltanex.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.beltanex.sdk.http.HttpRequest;
import com.beltanex.sdk.http.HttpResponse;
import com.beltanex.sdk.http.RequestSender;
import com.beltanex.sdk.util.IpCache;
import com.beltanex.sdk.util.NetworkUtil;
import com.beltanex.sdk.vo.CommonResultVO;
import com.beltanex.sdk.vo.GetConnectInfoResultVO;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

final class ConnectInfoTask implements Runnable {

    private Context context;
    private String phoneIp;
    private int qualityNum;
    private ArrayList<SipServer> sipServers;

    /**
     * 构造函数。
     *
     * @param context      环境对象
     * @param bestServer   最佳服务器，用来获取phoneIp
     * @param allSipServer 所有的服务器
     */
    ConnectInfoTask(Context context, final SipServer bestServer, final ArrayList<SipServer> allSipServer) {
        this.context = context;

        phoneIp = bestServer.ip;
        // Sent as networkQualityNum; the duration is divided by 1,000,000, so a duration of
        // 45,000,000 becomes 45.
        qualityNum = (int) bestServer.getDuration() / 1000000;
        this.sipServers = allSipServer;

        FYLog.noop();
    }

    @Override
    public void run() {
        try {
            HttpRequest get = new HttpRequest(SettingsStore.getConnectInfoUrl(context));
            get.setHost(SettingsStore.getSdkServerHost(context));
            get.putParam("phoneIp", phoneIp);
            get.putIntParam("networkType", NetworkUtil.getNetworkType(context));
            get.putIntParam("networkQualityNum", qualityNum);
            get.putIntParam("clientType", 1);

            // The WiFi IP/ISP pair is optional. It is added only when both cached values exist for
            // the current SSID, and any error here is logged without stopping the request.
            try {
                if (NetworkUtil.isWifi(context)) {
                    String ssid = NetworkUtil.getSsid(context);
                    String ip = IpCache.getIp(context, ssid);
                    String ipIsp = IpCache.getIpIsp(context, ssid);
                    if (!TextUtils.isEmpty(ip) && !TextUtils.isEmpty(ipIsp)) {
                        get.putParam("ip", ip);
                        get.putParam("ipIsp", ipIsp);
                    }
                }
            } catch (Exception e) {
                FYLog.e("addParamIpIsp error", e);
            }
            try {
                StringBuilder networkInfo = new StringBuilder();
                for (Iterator<SipServer> iterator = sipServers.iterator(); iterator.hasNext(); ) {
                    SipServer server = iterator.next();
                    networkInfo.append(server.ip + ":" + server.getDurationMillis());
                    if (iterator.hasNext()) {
                        networkInfo.append(",");
                    }
                }
                FYLog.noop();
                get.putParam("networkInfo", networkInfo.toString());
            } catch (Exception e) {
                FYLog.e("addParamNetworkInfo error", e);
            }
            FYLog.noop();

            HttpResponse response = RequestSender.send(context, get);
            FYLog.noop();

            // Only HTTP 200 with a successful result body proceeds. The JSON getters throw
            // JSONException on any missing key, and that case is reported separately below.
            if (response.getResponseCode() == HttpURLConnection.HTTP_OK) {
                CommonResultVO result = response.parseResult();
                if (result.isSuccess()) {
                    JSONObject json = new JSONObject(result.result);
                    GetConnectInfoResultVO vo = new GetConnectInfoResultVO();
                    vo.phoneId = json.getString("phoneId");
                    vo.phonePwd = json.getString("phonePwd");
                    vo.networkQualityType = json.getInt("networkQualityType");
                    vo.clientIpIsp = json.getInt("clientIpIsp");

                    // An empty id or password counts as a failure even though parsing succeeded,
                    // so registration never starts with blank credentials.
                    if (TextUtils.isEmpty(vo.phoneId)) {
                        FYLog.e(1, "getConnectInfo", "phoneId为空");
                        reportError(300000, 300305);
                    } else if (TextUtils.isEmpty(vo.phonePwd)) {
                        FYLog.e(1, "getConnectInfo", "phonePwd为空");
                        reportError(300000, 300306);
                    } else {
                        FYClient.instance().startRegistration(vo.phoneId, vo.phonePwd, vo.networkQualityType, vo.clientIpIsp);
                    }

                } else {
                    FYLog.e(1, "getConnectInfo", "TaskGetConnectInfo CommonResult失败:" + response);
                    reportError(300000, 300303);
                }
            } else {
                FYLog.e(1, "getConnectInfo", "http_response TaskGetConnectInfo HttpCode:" + response.getResponseCode());
                reportError(300000, 300302);
            }
        } catch (IOException e) {
            FYLog.e("getConnectInfo", "http_IOException TaskGetConnectInfo", e);
            reportError(302001, 300301);
        } catch (JSONException e) {
            FYLog.e("getConnectInfo", "http_JSONException TaskGetConnectInfo", e);
            reportError(300000, 300304);
        } catch (Exception e) {
            FYLog.e("getConnectInfo", "Exception TaskGetConnectInfo", e);
            reportError(300000, 300300);
        }
    }

    /**
     * Shared by all failure branches. The first argument groups the failure, and the second marks
     * where in this task it happened.
     */
    private static void reportError(int failReason, int errorReason) {
        FYClient.instance().notifyConnectionFailed(failReason, errorReason);
    }
}
