/*
 * Sends one callback request on a worker thread and turns the outcome into a FYCall notification.
 * It reads the callback URL and server host from SettingsStore and posts the callee, display type,
 * recording flag and optional extra data. A 200 reply whose parsed result succeeds hands the
 * returned call id to notifyCallbackSuccessful. Every other path, thrown exceptions included, ends
 * in notifyCallbackFailed with either the server's code and message or a fixed local code.
 */
package com.beltanex.sdk;

import android.content.Context;

import com.beltanex.sdk.http.HttpRequest;
import com.beltanex.sdk.http.HttpResponse;
import com.beltanex.sdk.http.RequestSender;
import com.beltanex.sdk.vo.CommonResultVO;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

final class CallbackTask implements Runnable {
	private Context context;
	private String number;
	private int showNumberType;
	private String extraData;
	private boolean recordCall;
	/**
	 * Fetched once at construction, so every notification from this task goes to that same FYCall
	 * object.
	 */
	private FYCall call;
	
	CallbackTask(Context context, String number, int showNumberType, boolean recordCall, String extraData) {
		this.context = context;
		this.number = number;
		this.showNumberType = showNumberType;
		this.extraData = extraData;
		this.recordCall = recordCall;
		this.call = FYCall.instance();
	}

	@Override
	public void run() {
		try {
			
			String url = SettingsStore.getCallbackUrl(context);
			
        	HttpRequest req = new HttpRequest(url);
        	
			req.setHost(SettingsStore.getSdkServerHost(context));
			req.putParam("callee", number);
			req.putIntParam("showNumberType", showNumberType);
			// Left out of the request entirely when null, rather than sent empty.
			if (extraData != null) {
				req.putParam("appExtraData", extraData);
			}
			
			// The server receives the flag as the integer 1 or 0.
			if (recordCall) {
				req.putIntParam("ifRecord", 1);
			} else {
				req.putIntParam("ifRecord", 0);
			}
			
        	HttpResponse resp = RequestSender.send(context, req);
        	
        	FYLog.logNoop();
        	
        	if (resp.getResponseCode() == HttpURLConnection.HTTP_OK) {
        		CommonResultVO cr = resp.parseResult();
        		
        		if(cr.isSuccess()) {
                	JSONObject json = new JSONObject(cr.result);
                	
                	// optString yields an empty string when the reply has no fyCallId, so success
                	// is still reported, just with an empty id.
                	String callUUID = json.optString("fyCallId");
                	
            		call.notifyCallbackSuccessful(callUUID);
        		} else {
        			FYLog.log(1, "callback" ,"TaskCallCallback CommonResult失败:" + resp);
            		// Passes the server's own result code and message through unchanged.
            		call.notifyCallbackFailed(cr.resultCode, cr.resultMsg);
        		}
        	} else {
        		int responseCode = resp.getResponseCode();
        		FYLog.log(1, "callback", "http_response TaskCallback HttpCode:" + responseCode);
        		call.notifyCallbackFailed(302000, null);
        	}
		} catch (IOException e) {
			// The catch order sets the code: I/O errors give 302001, malformed JSON gives 302000
			// (the same as a non-200 status), and anything else gives 302101.
			FYLog.logError("callback", "http_IOException TaskCallback", e);
			call.notifyCallbackFailed(302001, null);
		} catch (JSONException e) {
			FYLog.logError("callback", "http_JSONException TaskCallback", e);
			call.notifyCallbackFailed(302000, null);
		} catch (Exception e) {
			FYLog.logError("callback", "Exception TaskCallback", e);
			call.notifyCallbackFailed(302101, null);
		}
	}
}
