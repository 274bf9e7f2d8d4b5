package com.beltanex.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

/**
 * 监听网络连接状态
 *
 */
public class NetworkManager extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		// The result and the connectivity flag below are not used; every broadcast just notifies
		// the manager.
		context.getSystemService(Context.CONNECTIVITY_SERVICE);

		Boolean lNoConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
		// Broadcasts arriving before the manager exists are dropped.
		if (FYSipManager.isInstantiated()) {
			FYSipManager.getInstance().onNetworkChanged();
		}
	}

}
