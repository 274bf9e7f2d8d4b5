/*
 * Reports whether the device has a usable network: a connected active network counts, except a
 * mobile connection on the GPRS, EDGE or iDEN subtypes.
 */
package com.beltanex.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public final class NetworkUtils {

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();

		// A null active network counts as unavailable.
		boolean isConnected = ni != null && ni.isConnected();

		if (isConnected) {
			int networkType = ni.getType();
			int networkSubType = ni.getSubtype();

			// Slow mobile networks count as unavailable
			switch (networkType) {
			// Wi-Fi and other types skip the subtype check, and mobile subtypes not listed fall
			// through to return true.
			case ConnectivityManager.TYPE_MOBILE:
				switch (networkSubType) {
				case TelephonyManager.NETWORK_TYPE_GPRS:
					return false;
				case TelephonyManager.NETWORK_TYPE_EDGE:
					return false;
				case TelephonyManager.NETWORK_TYPE_IDEN:
					return false;
				}
			}
		}

		return isConnected;
	}

}
