/*
 * Forwards SIP stack log output to FYLog, splitting long text into lines and dropping entries
 * whose mapped level falls below SdkSettings.logLevel.
 */
package com.beltanex.sdk;

import com.beltanex.core.FYSipLogHandler;

public final class SipLogAdapter implements FYSipLogHandler {

	@Override
	public void log(String trace, int level, final String header,
			final String message, final Throwable exception) {
			String logMsg = header+" "+message;
			// Splits only text over 512 characters, at newlines, and filters and logs each line
			// separately.
			if(logMsg.length() > 512) {
				String[] logMsgs = logMsg.split("\n");
				for(String msgs : logMsgs) {
					printLog(level, msgs);
				}
			} else {
				printLog(level, logMsg);
			}
	}

	private static void printLog(int level, String logMsg) {
		// SIP 日志级别转换为 SDK 日志级别
		int sipLogLevel = 3;
		// Maps levels 1, 2, 8 and 16 to 1, 2, 4 and 5; any other level becomes 3.
		switch (level) {
		case 1:
			sipLogLevel = 1;
			break;
		case 2:
			sipLogLevel = 2;
			break;
		case 8:
			sipLogLevel = 4;
			break;
		case 16:
			sipLogLevel = 5;
			break;
		default:
			break;
		}

		// A logLevel of 0 turns SIP logging off. With logLevel 3, SIP level 8 (mapped to 4) is
		// logged and level 2 is dropped.
		if (SdkSettings.logLevel != 0 && sipLogLevel >= SdkSettings.logLevel) {
			FYLog.logNoop();
			FYLog.log(1, "sip", "[SipLog] " + logMsg);
		}
	}

	
}
