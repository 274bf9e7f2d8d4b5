package com.beltanex.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 监听网络连接状态
 *
 */
public class NetworkManager extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		// Every broadcast just notifies the manager. Broadcasts arriving before the manager exists
		// are dropped.
		if (FYSipManager.isInstantiated()) {
			FYSipManager.getInstance().onNetworkChanged();
		}
	}

}
