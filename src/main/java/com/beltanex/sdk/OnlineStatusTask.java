/*
 * Looks up the network state of a batch of accounts with one request and delivers the result to a
 * callback on the main thread. Every requested account starts as Offline in a map sorted by id.
 * Entries from the reply then overwrite or add to that map. notifyCallback runs exactly once on
 * every path, failures included, so the callback always receives a map.
 */
package com.beltanex.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.beltanex.sdk.http.HttpRequest;
import com.beltanex.sdk.http.HttpResponse;
import com.beltanex.sdk.http.RequestSender;
import com.beltanex.sdk.vo.CommonResultVO;

import java.net.HttpURLConnection;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

final class OnlineStatusTask implements Runnable {

    private Context context;
    private FYAccountNetStateCallback callback;
    private String[] accounts;
    private Handler handler;

    OnlineStatusTask(Context context, String[] accounts, final FYAccountNetStateCallback callback) {
        this.context = context;
        this.callback = callback;
        this.accounts = accounts;
        // Bound to the main looper, so the callback runs there whatever thread run() is on.
        handler = new Handler(context.getMainLooper());
    }

    @Override
    public void run() {
        // A looper is created only when the thread has none, and only that looper is quit at the
        // end; a caller's own looper is left alone.
        final boolean preparedHere = Looper.myLooper() == null;
        if (preparedHere) {
            Looper.prepare();
        }

        final TreeMap<String, FYAccountNetState> resMap = new TreeMap<String, FYAccountNetState>();

        try {
            StringBuilder fyAccountIds = new StringBuilder();
            // Ids are sent as one string with a trailing comma, so ["a","b"] gives "a,b,". A null
            // array throws here, and the callback then gets an empty map.
            for (int i = 0; i < accounts.length; i++) {
                fyAccountIds.append(accounts[i]).append(",");
                resMap.put(accounts[i], FYAccountNetState.Offline);
            }
            FYLog.noop();

            HttpRequest post = new HttpRequest(SettingsStore.getAccountOnlineStatusUrl(context));
            post.setHost(SettingsStore.getSdkServerHost(context));
            post.putParam("fyAccountIds", fyAccountIds.toString());

            HttpResponse response = RequestSender.send(context, post);
            FYLog.noop();

            if (response.getResponseCode() == HttpURLConnection.HTTP_OK) {
                CommonResultVO result = response.parseResult();
                if (result.isSuccess()) {
                    JSONArray array = new JSONArray(result.result);
                    int length = array.length();
                    // Accounts missing from the reply stay Offline. Ids in the reply that were not
                    // requested are added to the map too.
                    if (length > 0) {
                        for (int i = 0; i < length; i++) {
                            JSONObject jobj = array.getJSONObject(i);
                            String fyAccountId = jobj.getString("fyAccountId");
                            int networkQualityType = jobj.getInt("networkQualityType");
                            FYAccountNetState state = FYAccountNetState.fromInt(networkQualityType);
                            resMap.put(fyAccountId,state);
                        }
                    }
                    notifyCallback(resMap);
                } else {
                    notifyCallback(resMap);
                }
            } else {
                notifyCallback(resMap);
            }
        } catch (Exception e) {
            FYLog.e("TaskGetOnlineStatus", "TaskGetOnlineStatus error", e);
            notifyCallback(resMap);
        }


        // Nothing is posted to this thread's looper (callbacks go to the main one), so it is
        // released at once instead of looping.
        if (preparedHere) {
            Looper.myLooper().quit();
        }
    }

    private void notifyCallback(final Map<String, FYAccountNetState> resMap) {
        // With no callback, the result is dropped after a debug log.
        if (null != callback) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onCallback(resMap);
                }
            });
        } else {
            FYLog.debug("Get account online status, callback is null.");
        }
    }
}
