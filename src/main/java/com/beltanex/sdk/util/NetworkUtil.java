/*
 * Static helpers that read the active network from ConnectivityManager and reduce it to a numeric
 * class, a Wi-Fi SSID or a text label. Also small utilities for device info, MD5 hex digests,
 * external-storage state and date formatting. getNetworkType is the base for isWifi, getSsid and
 * collectInfo.
 */
package com.beltanex.sdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 网络、存储、日期与摘要工具
 */
public final class NetworkUtil {

    private NetworkUtil() {
    }

    private static NetworkInfo activeNetwork(Context context) {
        // A null context is treated as no network, so getNetworkType returns -1 instead of
        // throwing.
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /**
     * @return -1:无网络; 0:WIFI; 1:2G; 2:3G; 3:4G; 4:其他
     */
    public static int getNetworkType(Context context) {
        NetworkInfo ni = activeNetwork(context);
        // A network that is present but not connected counts as none.
        if (ni == null || !ni.isConnected()) {
            return -1;
        }
        if (ni.getType() == ConnectivityManager.TYPE_WIFI) {
            return 0;
        }
        // Types that are neither mobile nor Wi-Fi, such as Ethernet, fall into class 4.
        if (ni.getType() != ConnectivityManager.TYPE_MOBILE) {
            return 4;
        }
        // Mobile subtypes map by generation: EDGE gives 1, HSPAP gives 2, LTE gives 3, and
        // unlisted subtypes give 4.
        switch (ni.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return 1;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return 2;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return 3;
            default:
                return 4;
        }
    }

    public static boolean isWifi(Context context) {
        return getNetworkType(context) == 0;
    }

    /**
     * @return 当前WIFI的SSID(不含引号), 不在WIFI下时为null
     */
    public static String getSsid(Context context) {
        if (!isWifi(context)) {
            return null;
        }
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm == null ? null : wm.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        // Every double quote is removed, so a reported "office" becomes office.
        return ssid == null ? null : ssid.replace("\"", "");
    }

    /**
     * @return 当前网络描述, 如 "WIFI/" 或 "MOBILE/LTE"
     */
    public static String getNetworkInfo(Context context) {
        NetworkInfo ni = activeNetwork(context);
        // Unlike getNetworkType, this also labels a disconnected active network. A null subtype
        // name leaves the trailing slash, as in the Wi-Fi example.
        return ni == null ? "NONE/" : ni.getTypeName() + "/" + (ni.getSubtypeName() == null ? "" : ni.getSubtypeName());
    }

    /**
     * @return 设备信息: 厂商|型号|系统版本|网络类型
     */
    public static String collectInfo(Context context) {
        // The last field is the getNetworkType number, for example 0 on Wi-Fi or -1 offline.
        return Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.VERSION.RELEASE + "|" + getNetworkType(context);
    }

    /**
     * @return 字符串UTF-8字节的MD5, 32位小写十六进制
     */
    public static String digest(String text) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : md5) {
                // Masking turns the signed byte into 0..255, so byte -1 prints as ff and each byte
                // gives exactly two digits.
                sb.append(String.format(Locale.US, "%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (Exception e) {
            // The checked exceptions cannot normally occur, since every Java platform must support
            // MD5 and UTF-8, so they surface unchecked.
            throw new IllegalStateException(e);
        }
    }

    public static boolean hasExternalStorage() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isExternalStorageAvailable() {
        return hasExternalStorage();
    }

    public static String formatCurrentDate(String pattern) {
        // A new formatter is made on each call because SimpleDateFormat instances are not meant to
        // be shared across threads. Locale.US keeps digits and names fixed across device locales.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    public static String formatDate(String pattern) {
        return formatCurrentDate(pattern);
    }
}
