/*
 * Holds the status code and UTF-8 decoded body of one response, and parses that body as a JSON
 * object into a CommonResultVO.
 */
package com.beltanex.sdk.http;

import com.beltanex.sdk.FYLog;
import com.beltanex.sdk.vo.CommonResultVO;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主要用于封装HTTP请求返回数据。
 * 
 */
public final class HttpResponse {
	private int responseCode;
	private String responseBody;

	public final int getResponseCode() {
		return responseCode;
	}

	public final void setResponseCode(int responseCode) {
		this.responseCode = responseCode;
	}

	public final void setResponseBody(byte[] responseBody) {
		this.responseBody = decodeUtf8(responseBody);
	}

	/**
	 * A missing or non-numeric resultCode throws JSONException. A missing resultMsg or result
	 * becomes an empty string through optString.
	 */
	public final CommonResultVO parseResult() throws JSONException {
		JSONObject json = new JSONObject(this.responseBody);
		int resultCode = json.getInt("resultCode");
		String resultMsg = json.optString("resultMsg");
		String result = json.optString("result");
		return new CommonResultVO(resultCode, resultMsg, result);
	}

	/**
	 * Null input stays null. A leading byte-order mark U+FEFF is removed so the JSON parser sees
	 * the opening brace first.
	 */
	private static String decodeUtf8(byte[] stringBytes) {
		String decoded = "";
		try {
			decoded = stringBytes == null ? null : new String(stringBytes, "UTF-8");

			if (decoded != null && decoded.startsWith("\uFEFF")) {
				decoded = decoded.substring(1);
			}
		} catch (UnsupportedEncodingException e) {
			e.getMessage();
			FYLog.loge();
		}
		return decoded;
	}

	@Override
	public final String toString() {
		String log = "[";
		log += "responseCode:" + this.responseCode;
		log += ", responseBody:" + this.responseBody;
		log += "]";
		return log;
	}
}
