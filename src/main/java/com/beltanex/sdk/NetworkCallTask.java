/*
 * Asks the SDK server to set up an outgoing network call and then starts it with the callee the
 * server returns. The request carries the callee, a callType of 0 or 1 chosen by TaskExecutor, the
 * display type, the recording flag and optional extra data. Each outcome ends in one FYCall
 * method. That is startOutgoingCall on success, notifyCallFailed when the server refuses, or
 * reportError with a code pair. The second value of that pair differs on every failure path, so
 * the cause can be told apart.
 */
package com.beltanex.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.beltanex.sdk.http.HttpRequest;
import com.beltanex.sdk.http.HttpResponse;
import com.beltanex.sdk.http.RequestSender;
import com.beltanex.sdk.vo.CommonResultVO;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

final class NetworkCallTask implements Runnable {
	private Context context;
	private String number;
	/**
	 * Sent as the callType parameter: startCall passes 0 and startDialCall passes 1.
	 */
	private int callType;
	private int showNumberType;
	private String extraData;
	private boolean recordCall;
	private FYCall call;
	
	NetworkCallTask(Context context, String number, int callType, int showNumberType, boolean recordCall, String extraData) {
		this.context = context;
		this.number = number;
		this.callType = callType;
		this.showNumberType = showNumberType;
		this.extraData = extraData;
		this.recordCall = recordCall;
		this.call = FYCall.instance();
	}

	@Override
	public void run() {
		try {
			
        	HttpRequest req = new HttpRequest(
        			SettingsStore.getNetworkCallUrl(context));
        	
			req.setHost(SettingsStore.getSdkServerHost(context));
			req.putParam("callee", number);
			req.putIntParam("callType", callType);
			req.putIntParam("showNumberType", showNumberType);
			if(extraData != null) {
				req.putParam("appExtraData", extraData);
			}
			
			if(recordCall) {
				req.putIntParam("ifRecord", 1);
			} else {
				req.putIntParam("ifRecord", 0);
			}
			
        	HttpResponse resp = RequestSender.send(context, req);
        	FYLog.logNoop();
        	
        	if (resp.getResponseCode() == HttpURLConnection.HTTP_OK) {
        		CommonResultVO cr = resp.parseResult();
        		
        		if(cr.isSuccess()) {
                	JSONObject rj = new JSONObject(cr.result);
                	
                	// The callee to dial comes from the reply, not from number; the number the
                	// user dialled is passed separately as the third argument of
                	// startOutgoingCall.
                	String callee = rj.optString("callee");
                	
                	String callUUID = rj.optString("fyCallId");
                	
                	// A successful reply with a missing or empty callee is reported as an error
                	// (300000, 300414), and no call is started.
                	if(TextUtils.isEmpty(callee)) {
                		FYLog.log(1, "networkcall", "callee为空");
                		call.reportError(300000, 300414);
                	} else {
                		call.startOutgoingCall(callee, callUUID, number);
                	}
        		} else {
        			FYLog.log(1, "networkcall", "TaskNetwork CommonResult失败:" + resp);
        			
        			// A refusal keeps the server's code and message; the middle argument is always
        			// 0 on this path.
        			call.notifyCallFailed(cr.resultCode, 0, cr.resultMsg);
        		}
        	} else {
        		int responseCode = resp.getResponseCode();
        		FYLog.log(1, "networkcall", "http_response TaskNetwork HttpCode:" + responseCode);
        		
        		call.reportError(302000, 300412);
        	}
		} catch (IOException e) {
			// I/O failures report 302001 with 300411; the catches below use 300413 for JSON errors
			// and 300410 for anything else.
			FYLog.logError("networkcall", "http_IOException TaskNetwork", e);
			call.reportError(302001, 300411);
		} catch (JSONException e) {
			FYLog.logError("networkcall", "http_JSONException TaskNetwork ", e);
			call.reportError(302000, 300413);
		} catch (Exception e) {
			FYLog.logError("networkcall", "Exception TaskNetwork TaskNetwork ", e);
			call.reportError(302101, 300410);
		}
	}
}
