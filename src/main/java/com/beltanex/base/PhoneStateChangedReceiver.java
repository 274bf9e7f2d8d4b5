package com.beltanex.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.beltanex.core.FYSipCall;
import com.beltanex.mediastream.MediaLog;
import com.beltanex.sdk.FYLog;

/**
 * 监听SIP语音通话时电话状态的变化
 *
 */
public class PhoneStateChangedReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		String gsmCallState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
		FYLog.debug();

		// Ringing or off-hook both mean a GSM call has taken the line, so all SIP calls are
		// paused.
		if ((TelephonyManager.EXTRA_STATE_RINGING.equals(gsmCallState) || TelephonyManager.EXTRA_STATE_OFFHOOK.equals(gsmCallState))) {
			FYSipManager.setGsmIdle(false);
			if (FYSipManager.isInstantiated()) {
				// Pause SIP call because GSM call received
				FYSipManager.getCore().pauseAllCalls();
			} else {
				MediaLog.log();
			}
		} else if (TelephonyManager.EXTRA_STATE_IDLE.equals(gsmCallState)) {
			// GSM call ended: resume every SIP call
			FYSipManager.setGsmIdle(true);
			// Resumes every call, including any that were on hold before the GSM call, and calls
			// getCore only when the manager exists.
			if (FYSipManager.isInstantiated()) {
				for (FYSipCall call : FYSipManager.getCore().getCalls()) {
					FYSipManager.getCore().resumeCall(call);
				}
			}
		}
	}
}
