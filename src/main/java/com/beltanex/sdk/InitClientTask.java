/*
 * Runs the SDK's client start-up in three steps on whatever thread executes it. First it refreshes
 * the stored server configuration once its cache time has passed. Next, on Wi-Fi only, it
 * refreshes the public IP and ISP cached per SSID. Last it asks the SDK server for client info and
 * passes the parsed server addresses to FYClient for probing. The first two steps catch their own
 * exceptions, so the last step always runs on whatever SettingsStore and IpCache already hold; the
 * ssid field links the steps and is the key for every IpCache call.
 */
package com.beltanex.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.beltanex.sdk.http.HttpClient;
import com.beltanex.sdk.http.HttpRequest;
import com.beltanex.sdk.http.HttpResponse;
import com.beltanex.sdk.http.RequestSender;
import com.beltanex.sdk.util.IpCache;
import com.beltanex.sdk.util.NetworkUtil;
import com.beltanex.sdk.vo.CommonResultVO;
import com.beltanex.sdk.vo.GetIpInfoVO;
import com.beltanex.sdk.vo.GetServerConfigInfoResultVO;
import com.beltanex.sdk.vo.InitClientInfoResultVO;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

final class InitClientTask implements Runnable {

    private Context context;
    /**
     * Set only when run finds a Wi-Fi connection and null otherwise; every IpCache read and write
     * passes whatever it holds, null included.
     */
    private String ssid;

    InitClientTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            //查询服务器配置信息
            try {
                // The config endpoint is called only after the stored config has expired;
                // otherwise the URLs, hosts and timeout saved by an earlier run are reused.
                if (SettingsStore.isUrlOverCacheTime(context)) {
                    FYLog.noop();
                    //清除缓存
                    try {
                        // Clears every entry in this preference file before the config request; a
                        // failure here is only logged and does not stop the request.
                        context.getSharedPreferences("feiyu_lib_ip_isp", Context.MODE_PRIVATE).edit().clear().commit();
                    } catch (Exception e) {
                        FYLog.e("IpIsp clear error", e);
                    }

                    HttpRequest configRequest = new HttpRequest("https://sdk.vendor.example/info!getServerConfigInfo.action");
                    HttpClient client = new HttpClient();
                    HttpResponse configResponse = client.get(configRequest);
                    FYLog.noop();

                    // All six JSON fields are read before any setter runs, so if one key is
                    // missing the JSONException leaves every stored setting unchanged.
                    if (configResponse.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        CommonResultVO result = configResponse.parseResult();
                        if (result != null && result.isSuccess()) {
                            JSONObject json = new JSONObject(result.result);
                            GetServerConfigInfoResultVO vo = new GetServerConfigInfoResultVO();
                            vo.ipServer = json.getString("ipServer");
                            vo.ipServerHost = json.getString("ipServerHost");
                            vo.sdkServer = json.getString("sdkServer");
                            vo.sdkServerHost = json.getString("sdkServerHost");
                            vo.cacheTime = json.getLong("cacheTime");
                            vo.requestIpServerTimeOutSecond = json.getInt("requestIpServerTimeOutSecond");
                            vo.toString();
                            FYLog.noop();
                            SettingsStore.setSdkServerUrl(context, vo.sdkServer);
                            SettingsStore.setSdkServerHost(context, vo.sdkServerHost);
                            SettingsStore.setIpServerUrl(context, vo.ipServer);
                            SettingsStore.setIpServerHost(context, vo.ipServerHost);
                            SettingsStore.setUrlCacheTime(context, vo.cacheTime);
                            // Stored in seconds; the IP request below multiplies it by 1000.
                            SettingsStore.setUrlIpTimeoutSecond(context, vo.requestIpServerTimeOutSecond);
                        }
                    } else {
                        FYLog.e("initServerConfigInfo response code:" + configResponse.getResponseCode());
                    }
                } else {
                    FYLog.noop();
                }
            } catch (Exception e) {
                // Every failure in the config step ends here, JSON errors included, so it never
                // reaches the outer handlers and never calls reportError.
                FYLog.e("initServerConfigInfo error:" + e.getMessage());
            }

            try {
                // The IP/ISP refresh runs only on Wi-Fi, because its cache is keyed by the
                // network's SSID.
                if (!NetworkUtil.isWifi(context)) {
                    FYLog.noop();
                } else {
                    ssid = NetworkUtil.getSsid(context);
                    FYLog.noop();

                    if (IpCache.isOverCacheTime(context, ssid)) {
                        FYLog.noop();
                        String url = SettingsStore.getIpInfoUrl(context);
                        FYLog.noop();
                        HttpRequest configRequest = new HttpRequest(url);
                        configRequest.setHost(SettingsStore.getIpServerHost(context));
                        // Seconds to milliseconds, e.g. a stored 5 becomes a 5000 ms timeout.
                        configRequest.setTimeout(SettingsStore.getUrlIpTimeoutSecond(context)*1000);
                        configRequest.putParam("ssid", ssid);
                        configRequest.putParam("info", NetworkUtil.getNetworkInfo(context));
                        String fyAccountId = FYClient.instance().getAccountId();
                        configRequest.putParam("fyAccountId", fyAccountId);
                        HttpClient client = new HttpClient();
                        HttpResponse response = client.get(configRequest);
                        FYLog.noop();

                        if (response.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            CommonResultVO result = response.parseResult();
                            // Unlike the config step, result is not null-checked here; a null
                            // result throws and is caught by this step's own handler.
                            if (result.isSuccess()) {
                                JSONObject json = new JSONObject(result.result);
                                GetIpInfoVO vo = new GetIpInfoVO();
                                vo.ip = json.getString("ip");
                                vo.ipIsp = json.getInt("ipIsp");
                                vo.cacheTime = json.getLong("cacheTime");
                                // Cache time, IP and ISP are saved only after all three fields
                                // parse, each under the current SSID.
                                IpCache.setCacheTime(context, vo.cacheTime, ssid);
                                IpCache.setIp(context, vo.ip, ssid);
                                IpCache.setIpIsp(context, String.valueOf(vo.ipIsp), ssid);
                            }
                        } else {
                            FYLog.e("requestIpIsp response code:" + response.getResponseCode());
                        }

                    }
                }
            } catch (Exception e) {
                FYLog.e("Get ip and isp error:" + e.getMessage());
            }

            HttpRequest get = new HttpRequest(SettingsStore.getClientInfoUrl(context));
            get.setHost(SettingsStore.getSdkServerHost(context));

            // Off Wi-Fi ssid is still null, so these lookups use a null key.
            String ip = IpCache.getIp(context, ssid);
            String ipIsp = IpCache.getIpIsp(context, ssid);
            // Both values must be present to be sent. If either is missing, all three cache
            // entries for this SSID are reset (time 0, values null), so a half-filled entry is not
            // kept.
            if (!TextUtils.isEmpty(ip) && !TextUtils.isEmpty(ipIsp)) {
                get.putParam("ip", ip);
                get.putParam("ipIsp", ipIsp);
                FYLog.debug("Get ip:" + ip + ", isp:" + ipIsp);
            } else {
                try {
                    IpCache.setCacheTime(context, 0L, ssid);
                    IpCache.setIp(context, null, ssid);
                    IpCache.setIpIsp(context, null, ssid);
                } catch (Exception e) {
                    FYLog.e("clearIpIsp error", e);
                }
            }

            // Start time for the one-minute check below: the server time is saved as the time gap
            // only if the round trip took under 60000 ms, because a slow reply would make the
            // recorded gap less accurate.
            long startTime = System.currentTimeMillis();
            HttpResponse response = RequestSender.send(context, get);
            FYLog.noop();

            // A non-200 code and an unsuccessful result each report their own code pair.
            // IOException, JSONException and other exceptions from this step fall through to the
            // outer catches.
            if (response.getResponseCode() == HttpURLConnection.HTTP_OK) {
                CommonResultVO result = response.parseResult();
                if (result.isSuccess()) {
                    JSONObject json = new JSONObject(result.result);
                    InitClientInfoResultVO vo = new InitClientInfoResultVO();
                    // The response uses the short keys serverTi and ll for server time and log
                    // level.
                    vo.serverTime = json.getLong("serverTi");
                    vo.phoneIpAndPort = json.getString("phoneIpAndPort");
                    vo.clientIp = json.getString("clientIp");
                    vo.ipIsp = json.getInt("ipIsp");
                    vo.logLevel = json.getInt("ll");
                    vo.toString();
                    FYLog.noop();

                    //请求耗时超过1分钟，则不记录时间差
                    if ((System.currentTimeMillis() - startTime) < 1000 * 60) {
                        // 记录时间差
                        SettingsStore.setTiGap(context, vo.serverTime);
                    }

                    // Wi-Fi is checked again, so the IP the server saw is cached only if the
                    // device is still on Wi-Fi; ssid keeps the value read earlier in this run.
                    if (NetworkUtil.isWifi(context)) {
                        IpCache.setIp(context, vo.clientIp, ssid);
                        IpCache.setIpIsp(context, String.valueOf(vo.ipIsp), ssid);
                    }

                    // The log level sent by the server replaces the SDK-wide setting.
                    SdkSettings.logLevel = vo.logLevel;

                    // Without any server addresses there is nothing to probe, so the run reports
                    // an error and stops here.
                    if (TextUtils.isEmpty(vo.phoneIpAndPort)) {
                        FYLog.e(1, "initClientInfo", "phoneIpAndPort为空,response:" + response);
                        reportError(300000, 300105);
                        return;
                    }
                    String[] tempSipDomains = vo.phoneIpAndPort.split(",");
                    ArrayList<String> domainList = new ArrayList<String>();
                    for (String domain : tempSipDomains) {
                        String[] array = domain.split(":");
                        if (array.length == 2) {
                            //ip:port 格式
                            domainList.add(domain);
                        }
                    }
                    String[] sipDomains = new String[domainList.size()];
                    // When some entries were dropped and none were kept, an error is reported.
                    // Otherwise both branches copy the kept entries into sipDomains in order. A
                    // value of only commas, such as ",", splits into an empty array, so it skips
                    // this check and an empty array is passed on.
                    if (domainList.size() < tempSipDomains.length) {
                        if (domainList.size() == 0) {
                            FYLog.e(1, "initClientInfo", "解析sip域名失败,domainList size=0");
                            reportError(300000, 300106);
                            return;
                        }
                        for (int i = 0; i < domainList.size(); i++) {
                            sipDomains[i] = domainList.get(i);
                        }
                    } else {
                        sipDomains = domainList.toArray(sipDomains);
                    }

                    // The client IP and the filtered ip:port list go to FYClient, which starts
                    // server probing.
                    FYClient.instance().probeServers(vo.clientIp, sipDomains);
                } else {
                    FYLog.e(1, "initClientInfo", "TaskInitClientInfo CommonResult失败:" + response);
                    reportError(300000, 300103);
                }
            } else {
                FYLog.e(1, "initClientInfo", "http_response TaskInitClientInfo HttpCode:" + response.getResponseCode());
                reportError(300000, 300102);
            }
        } catch (IOException e) {
            // I/O failures report a different first code from the other outer handlers.
            FYLog.e("initClientInfo", "http_IOException TaskInitClientInfo", e);
            reportError(302001, 300101);
        } catch (JSONException e) {
            FYLog.e("initClientInfo", "http_JSONException TaskInitClientInfo", e);
            reportError(300000, 300104);
        } catch (Exception e) {
            FYLog.e("initClientInfo", "Exception TaskInitClientInfo", e);
            reportError(300000, 300100);
        }
    }

    /**
     * Every failure path of the client-info step ends here, and the code pair is passed unchanged
     * to FYClient.
     */
    private static void reportError(int failReason, int errorReason) {
        FYClient.instance().notifyConnectionFailed(failReason, errorReason);
    }
}
