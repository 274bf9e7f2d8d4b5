/*
 * Adds app identity, account, version and an adjusted timestamp to a request, signs it, and posts
 * it through HttpClient. The signature input is every parameter value in sorted key order,
 * followed by the account password and the app token. Its digest is cut to 16 characters and
 * passed through FYNativeHelper.encryptAu.
 */
package com.beltanex.sdk.http;

import android.content.Context;

import com.beltanex.sdk.FYClient;
import com.beltanex.sdk.FYNativeHelper;
import com.beltanex.sdk.SettingsStore;
import com.beltanex.sdk.util.NetworkUtil;

public final class RequestSender {
	public static HttpResponse send(Context context, HttpRequest request) throws Exception {
		HttpClient client = new HttpClient();
		long ti = System.currentTimeMillis();
		long tiGap = SettingsStore.getTiGap(context);
		FYClient sdkClient = FYClient.instance();
		request.putParam("appName", context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
		request.putParam("packName", context.getPackageName());
		request.putParam("fyAccountId", sdkClient.getAccountId());
		request.putParam("appId", sdkClient.getAppId());
		// tiGap from SettingsStore is added to the local clock, so ti is the adjusted time in
		// milliseconds.
		request.putParam("ti", "" + (ti + tiGap));
		request.putParam("channelId", sdkClient.getChannelId());
		request.putParam("from", "android");
		request.putParam("ver", FYClient.getVersion());

		StringBuilder suSb = new StringBuilder();

		for (String key : request.getParamKeys()) {
			suSb.append(request.getParam(key));
		}
		String su = suSb.append(sdkClient.getAccountPwd()).append(sdkClient.getAppToken()).toString();
		su = NetworkUtil.digest(su);
		String au = new String(su.getBytes(), "UTF-8");
		au = au.substring(0, 16);
		// au and info are added after the values are collected, so neither of them is part of the
		// signed input.
		request.putParam("au", FYNativeHelper.encryptAu(au));
		request.putParam("info", NetworkUtil.collectInfo(context));

		return client.post(request);
	}
}
