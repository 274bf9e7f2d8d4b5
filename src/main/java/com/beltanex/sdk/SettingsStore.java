/*
 * Keeps the SDK's settings in one private SharedPreferences file and builds server endpoint URLs
 * from them. Every getter returns a built-in default when its key is absent or reading throws.
 * Every setter commits synchronously and only logs failures, so callers never see an exception.
 * Request URLs are the stored SDK or IP server base with a fixed path appended, which is why the
 * URL setters strip a trailing slash.
 */
package com.beltanex.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

public final class SettingsStore {
	/**
	 * Every key of this class lives in this one file.
	 */
	private static String			preferencesName	= "feiyu_lib_preferences";

	/**
	 * 保存服务器时间与本地时间的差值
	 * @param context
	 * @param orgTi 服务器时间戳
	 */
	public static void setTiGap(Context context, long orgTi){
		try {
			SharedPreferences.Editor editor = context
					.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
					.edit();
			
			// Stores server time minus local time in milliseconds. For example, a server time of
			// 1,000,500 and a local time of 1,000,000 store 500, and adding that gap to a later
			// local reading estimates server time.
			editor.putLong("feiyu_gap_number", orgTi-System.currentTimeMillis());
			editor.commit();
		} catch (Exception e) {
			FYLog.logException("setTiGap error", e);
		}
		
	}
	
	public static long getTiGap(Context context){
		// Returns 0 when no gap was saved or reading fails, which leaves local time unadjusted.
		long tiGapNumber = 0l;
		try {
			SharedPreferences sp = context.getSharedPreferences(
					preferencesName, Context.MODE_PRIVATE);
			tiGapNumber = sp.getLong("feiyu_gap_number", 0l);
		} catch (Exception e) {
            FYLog.logException("getTiGap error", e);
		}
		
		return tiGapNumber;
	}
	
	public static void setRing(Context context, String ring) {
		try {
			SharedPreferences.Editor editor = context
					.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
					.edit();
			editor.putString("feiyu_ring", ring);
			editor.commit();
		} catch(Exception e) {
			FYLog.logException("setRing error", e);
		}
	}
	
	public static String getRing(Context context) {
		String ring;
		try {
			String systemDefaultRing = Settings.System.DEFAULT_RINGTONE_URI
					.toString();

			SharedPreferences sp = context.getSharedPreferences(
					preferencesName, Context.MODE_PRIVATE);

			// When no ring has been set, this falls back to the system default ringtone URI
			// string.
			ring = sp.getString("feiyu_ring", systemDefaultRing);
			FYLog.logNoop();

			// The marker "no_ring", in any letter case, becomes null, so callers get no ringtone
			// instead of a URI.
			if ("no_ring".equalsIgnoreCase(ring)) {
				ring = null;
			}

		} catch (Exception e) {
			FYLog.logException("setRing error", e);
			// On any error this returns the system default ringtone, never null.
			ring = Settings.System.DEFAULT_RINGTONE_URI.toString();
		}
		return ring;
	}
	
	public static void setVibratorEnabled(Context context, boolean enable) {
		try {
			SharedPreferences.Editor editor = context
					.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
					.edit();
			editor.putBoolean("feiyu_vibrator_enabled", enable);
			editor.commit();
		} catch(Exception e) {
			FYLog.logException("setVibratorEnabled error", e);
		}
	}
	
	public static boolean getVibratorEnabled(Context context){
		// Vibration defaults to on, both when unset and when reading fails.
		boolean enabled = true;
		try {
			SharedPreferences sp = context.getSharedPreferences(
					preferencesName, Context.MODE_PRIVATE);

			enabled = sp.getBoolean("feiyu_vibrator_enabled", true);
		} catch(Exception e) {
			FYLog.logException("getVibratorEnabled error", e);
		}
		return enabled;
	}
	
	static boolean isUrlOverCacheTime(Context context){
		// Stays true when reading fails, so an error counts as expired.
		boolean isOver = true;
		try {
			SharedPreferences sp = context.getSharedPreferences(
					preferencesName, Context.MODE_PRIVATE);

			// The stored value is an absolute expiry time in milliseconds, not a duration. When
			// none has been saved it is 0, so the cache always counts as expired.
			long cacheTime = sp.getLong("feiyu_url_cache_time", 0);
			isOver = System.currentTimeMillis() > cacheTime;
		} catch(Exception e) {
			FYLog.logException("isUrlOverCacheTime error", e);
		}
		return isOver;
	}
	
	/**
	 * time must be an absolute millisecond timestamp, such as now plus a lifetime, because
	 * isUrlOverCacheTime compares it directly with the current clock.
	 */
	static void setUrlCacheTime(Context context, long time) {
		try {
			SharedPreferences.Editor editor = context
					.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
					.edit();
			
			editor.putLong("feiyu_url_cache_time", time);
			editor.commit();
		} catch(Exception e) {
			FYLog.logException("setUrlCacheTime error", e);
		}
	}
	
	private static String getSdkServerUrl(Context context) {
		// Used whenever no SDK server base URL has been stored.
		String serverUrl = "http://sdk.service.example";
		try {
			SharedPreferences sp = context.getSharedPreferences(
					preferencesName, Context.MODE_PRIVATE);

			serverUrl = sp.getString("feiyu_url_server_sdk", serverUrl);

		} catch (Exception e) {
			FYLog.logException("getServerIp error", e);
		}
		return serverUrl;
	}
	
	static void setSdkServerUrl(Context context, String sdkServerUrl) {
		try {
			// Only one trailing slash is removed, which keeps the builders' paths (all starting
			// with "/") from producing a double slash. A null argument throws here, gets logged,
			// and nothing is saved.
			if (sdkServerUrl.endsWith("/")) {
				sdkServerUrl = sdkServerUrl.substring(0,
						sdkServerUrl.length() - 1);
			}
			SharedPreferences.Editor editor = context
					.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
					.edit();
			
			editor.putString("feiyu_url_server_sdk", sdkServerUrl);
			editor.commit();
		} catch (Exception e) {
			FYLog.logException("setServerIp error", e);
		}
	}
	
	static String getSdkServerHost(Context context) {
		// Returned when no host has been stored; CallbackTask and NetworkCallTask put this value
		// on their requests with setHost.
		String host = "sdk.service.example"; 
		try {
			SharedPreferences sp = context.getSharedPreferences(
					preferencesName, Context.MODE_PRIVATE);

			host = sp.getString("feiyu_url_server_sdk_host", host);

		} catch (Exception e) {
			FYLog.logException("getServerSDKHost error", e);
		}
		return host;
	}
	
	static void setSdkServerHost(Context context, String sdkServerHost) {
		try {
			SharedPreferences.Editor editor = context
					.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
					.edit();
			
			editor.putString("feiyu_url_server_sdk_host", sdkServerHost);
			editor.commit();
		} catch (Exception e) {
			FYLog.logException("setServerSDKHost error", e);
		}
	}
	
	private static String getIpServerUrl(Context context) {
		String serverUrl = "http://ip.service.example"; 
		try {
			SharedPreferences sp = context.getSharedPreferences(
					preferencesName, Context.MODE_PRIVATE);

			serverUrl = sp.getString("feiyu_url_server_ip", serverUrl);

		} catch (Exception e) {
			FYLog.logException("getServerIp error", e);
		}
		return serverUrl;
	}
	
	static void setIpServerUrl(Context context, String ipServerUrl) {
		try {
			// Uses the same single-slash trimming as setSdkServerUrl.
			if (ipServerUrl.endsWith("/")) {
				ipServerUrl = ipServerUrl.substring(0,
						ipServerUrl.length() - 1);
			}
			SharedPreferences.Editor editor = context
					.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
					.edit();
			
			editor.putString("feiyu_url_server_ip", ipServerUrl);
			editor.commit();
		} catch (Exception e) {
			FYLog.logException("setServerIp error", e);
		}
	}
	
	static String getIpServerHost(Context context) {
		String host = "ip.service.example"; 
		try {
			SharedPreferences sp = context.getSharedPreferences(
					preferencesName, Context.MODE_PRIVATE);

			host = sp.getString("feiyu_url_server_ip_host", host);

		} catch (Exception e) {
			FYLog.logException("getServerIpHost error", e);
		}
		return host;
	}
	
	static void setIpServerHost(Context context, String host) {
		try {
			SharedPreferences.Editor editor = context
					.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
					.edit();
			
			editor.putString("feiyu_url_server_ip_host", host);
			editor.commit();
		} catch (Exception e) {
			FYLog.logException("setServerIpHost error", e);
		}
	}
	
	static int getUrlIpTimeoutSecond(Context context) {
		// Defaults to 2 seconds when unset or unreadable; the value is written with putInt and
		// read with getInt, so the stored types match.
		int seconds = 2;
		try {
			SharedPreferences sp = context.getSharedPreferences(
					preferencesName, Context.MODE_PRIVATE);

			seconds = sp.getInt("feiyu_url_get_ip_timeout", 2);

		} catch (Exception e) {
			FYLog.logException("getUrlIpTimeOutSecond error", e);
		}
		return seconds;
	}
	
	static void setUrlIpTimeoutSecond(Context context, int second) {
		try {
			SharedPreferences.Editor editor = context
					.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
					.edit();
			
			editor.putInt("feiyu_url_get_ip_timeout", second);
			editor.commit();
		} catch (Exception e) {
			FYLog.logException("setUrlIpTimeOutSecond error", e);
		}
	}
	
	/**
	 * Each builder reads the base afresh, so a base saved with setSdkServerUrl applies to the next
	 * URL built.
	 */
	static String getLogUploadUrl(Context context){
		return getSdkServerUrl(context)+"/log!upload.action";
	}
	
	static String getClientInfoUrl(Context context){
		return getSdkServerUrl(context)+"/info!initClientInfo.action";
	}
	
	static String getConnectInfoUrl(Context context){
		return getSdkServerUrl(context)+"/accountau/auth!getConnectInfo.action";
	}
	
	static String getNetworkCallUrl(Context context){
		return getSdkServerUrl(context)+"/accountau/auth!networkcall.action";
	}
	
	static String getCallbackUrl(Context context){
		return getSdkServerUrl(context)+"/accountau/auth!cb.action";
	}
	
	static String getAccountOnlineStatusUrl(Context context){
		return getSdkServerUrl(context)+"/accountau/accountstatus!getAccountOnlineStatus.action";
	}
	
	static String getAccountOfflineUrl(Context context){
		return getSdkServerUrl(context)+"/accountau/accountstatus!offline.action";
	}
	
	/**
	 * This is the only endpoint built on the IP server base rather than the SDK server base.
	 */
	static String getIpInfoUrl(Context context){
		return getIpServerUrl(context)+"/info!getIpInfo.action";
	}
}
