/*
 * Broadcast receiver that turns SIP keep-alive on when the screen turns on and off when it turns
 * off; while the service is not ready it only logs, and other actions are ignored.
 */
package com.beltanex.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.beltanex.mediastream.MediaLog;

/**
 * 根据屏幕亮灭开关SIP保活
 *
 */
public class KeepAliveReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		if (!FYSipManager.isServiceReady()) {
			MediaLog.log();
			return;
		}

		if (intent.getAction().equalsIgnoreCase(Intent.ACTION_SCREEN_ON)) {
			FYSipManager.getCore().enableKeepAlive(true);
		} else if (intent.getAction().equalsIgnoreCase(Intent.ACTION_SCREEN_OFF)) {
			FYSipManager.getCore().enableKeepAlive(false);
		}
	}
}
