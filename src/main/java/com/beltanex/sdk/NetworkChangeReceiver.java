/*
 * Watches connectivity broadcasts and schedules a SIP re-registration five seconds after the
 * network type changes. Nothing is scheduled when there is no network, a call is active, or a
 * connection attempt is already running. The static handler stops the SIP service, restarts client
 * initialisation and raises a static flag. Other code reads that flag through isReconnectPending
 * and resets it through clearReconnectPending.
 */
package com.beltanex.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Message;

import com.beltanex.sdk.util.NetworkUtil;

final class NetworkChangeReceiver extends BroadcastReceiver {
	private static boolean reconnectPending = false;
	/**
	 * Last type seen by this receiver; -1 means no network.
	 */
	private int networkType = -1;
	
	private static Handler reconnectHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Re-registers only when checkParams passes; otherwise the message is dropped and the
			// flag is left unchanged.
			if(FYClient.instance().checkParams()) {
				reconnectPending = true;
				FYClient.instance().stopSipService();
				FYClient.instance().startClientInit();
				FYLog.logDebug("Network type change, register sip.");
			}
		}
	};

	NetworkChangeReceiver(int networkType) {
		this.networkType = networkType;
	}

	static boolean isReconnectPending() {
		return reconnectPending;
	}
	
	static void clearReconnectPending() {
		reconnectPending = false;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		FYLog.logNoop();
		if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
			int type = NetworkUtil.getNetworkType(context);
			if(type == networkType) {
				FYLog.logNoop();
				return;
			}
			
			// Stored before the -1 check, so dropping to no network and then returning to the same
			// type still counts as a change and schedules a reconnect.
			this.networkType = type;
			
			// -1 表示当前没有可用网络
			if(this.networkType == -1) {
				FYLog.logNoop();
				return;
			}

			if (FYCall.instance().isInCall()) {
				FYLog.logNoop();
				return;
			}

			if (FYClient.getConnectionState() == FYClient.STATE_CONNECTING) {
				FYLog.logNoop();
				return;
			}

			FYLog.logNoop();
			// Clearing any queued message before posting debounces bursts: several changes within
			// five seconds produce one reconnect, five seconds after the last change.
			if (reconnectHandler.hasMessages(0)) {
				reconnectHandler.removeMessages(0);
			}
			reconnectHandler.sendEmptyMessageDelayed(0, 5 * 1000);
		}
	}

}
