/*
 * Runs the SDK's background requests on one shared cached thread pool. Each start method wraps its
 * arguments in a task, hands it to the pool and returns at once. Results reach callers later
 * through listeners or FYCall. The cached pool adds threads when none are idle, so concurrent
 * tasks don't wait behind one another.
 */
package com.beltanex.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 异步线程池
 */
final class TaskExecutor {
	/**
	 * Shared by every start method for the life of the process.
	 */
	private static ExecutorService executor = Executors.newCachedThreadPool();
	
	static void startReportOffline(Context context, String fyId, String phoneIp){
		ReportOfflineTask task = new ReportOfflineTask(context,
				fyId,phoneIp);
		executor.execute(task);
	}
	
	static void startClientInit(Context context){
		InitClientTask task = new InitClientTask(context);
		executor.execute(task);
	}

	static void startLogUpload(Context context, boolean isDebug, FYUploadLogListener listener) {
		ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		
		// With no active, available network the upload is skipped silently, and the listener is
		// not called here.
		boolean connect = ni != null && ni.isAvailable();
		if (!connect) {
			FYLog.logNoop();
			return;
		}
		
		// A new upload is not started while UploadLogTask.running reports one in progress.
		if (UploadLogTask.running) {
			FYLog.logNoop();
		} else {
			UploadLogTask task = new UploadLogTask(context, isDebug, listener);
			executor.execute(task);
		}
	}
	
	static void startAccountOnlineStatus(Context context, String[] accountIds, FYAccountNetStateCallback callback){
		OnlineStatusTask task = new OnlineStatusTask(context,accountIds, callback);
		executor.execute(task);
	}

	static void startProberReport(Context context, SipServer bestServer,
			ArrayList<SipServer> servers) {
		ConnectInfoTask task = new ConnectInfoTask(context, bestServer,
				servers);
		executor.execute(task);
	}

	static void startCall(Context context, String number,
			int showNumberType, boolean recordCall, String extraData) {
		// Differs from startDialCall only in the callType given to NetworkCallTask: 0 here and 1
		// there.
		NetworkCallTask task = new NetworkCallTask(context, number, 0, showNumberType, recordCall,extraData);
		executor.execute(task);
	}
	
	static void startDialCall(Context context, String number,
			int showNumberType, boolean recordCall, String extraData) {
		NetworkCallTask task = new NetworkCallTask(context, number, 1, showNumberType, recordCall, extraData);
		executor.execute(task);
	}
	
	static void startCallback(Context context, String number,
			int showNumberType, boolean recordCall, String extraData) {
		CallbackTask task = new CallbackTask(context, number, showNumberType, recordCall, extraData);
		executor.execute(task);
	}
}
