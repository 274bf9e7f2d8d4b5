/*
 * Stores three values per key in one private SharedPreferences file: an IP string, an ipsp string
 * and an expiry time. Each entry is named by a prefix plus the key. Every method catches and logs
 * exceptions, so reads fall back to null strings, and the time check falls back to "expired".
 */
package com.beltanex.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.beltanex.sdk.FYLog;

public final class IpCache {
	
	public static void setCacheTime(Context context, long ti, String ssidKey) {
		try {
			SharedPreferences.Editor edit = context.getSharedPreferences("feiyu_lib_ip_isp", Context.MODE_PRIVATE).edit();
			// Stores an absolute deadline rather than a duration. ti = 60000 written at time T
			// expires at T + 60000.
			edit.putLong("cache_ti_" + ssidKey, System.currentTimeMillis() + ti);
			// commit writes synchronously, blocking the caller until the file is saved.
			edit.commit();
		} catch (Exception e) {
			FYLog.loge("setCacheTime error", e);
		}
	}

	public static boolean isOverCacheTime(Context context, String ssidKey) {
		boolean result = true;
		try {
			SharedPreferences sp = context.getSharedPreferences("feiyu_lib_ip_isp", Context.MODE_PRIVATE);
			// With no stored deadline the default is 0, so a key that was never cached always
			// counts as expired.
			long overTime = sp.getLong("cache_ti_" + ssidKey, 0);

			result = System.currentTimeMillis() > overTime;
		} catch (Exception e) {
			FYLog.loge("isOverCacheTime error", e);
		}
		return result;
	}

	public static void setIp(Context context, String ip, String ssidKey) {
		try {
			SharedPreferences.Editor edit = context.getSharedPreferences("feiyu_lib_ip_isp", Context.MODE_PRIVATE).edit();
			edit.putString("ip_" + ssidKey, ip);
			edit.commit();
		} catch (Exception e) {
			FYLog.loge("setIp error", e);
		}
	}

	public static String getIp(Context context, String ssidKey) {
		String ip = null;
		try {
			SharedPreferences sp = context.getSharedPreferences("feiyu_lib_ip_isp", Context.MODE_PRIVATE);

			ip = sp.getString("ip_" + ssidKey, null);
		} catch (Exception e) {
			FYLog.loge("getIp error", e);
		}
		return ip;
	}

	public static void setIpIsp(Context context, String ipsp, String ssidKey) {
		try {
			SharedPreferences.Editor edit = context.getSharedPreferences("feiyu_lib_ip_isp", Context.MODE_PRIVATE).edit();
			edit.putString("ipsip_" + ssidKey, ipsp);
			edit.commit();
		} catch (Exception e) {
			FYLog.loge("setIpIsp error", e);
		}
	}

	public static String getIpIsp(Context context, String ssidKey) {
		String ipsp = null;
		try {
			SharedPreferences sp = context.getSharedPreferences("feiyu_lib_ip_isp", Context.MODE_PRIVATE);

			ipsp = sp.getString("ipsip_" + ssidKey, null);
		} catch (Exception e) {
			FYLog.loge("getIpIsp error", e);
		}
		return ipsp;
	}

}
