/*
 * Queues Runnables onto the main thread's Looper; post returns without waiting for them to run.
 */
package com.beltanex.base;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadPoster {

	private static Handler mainHandler = new Handler(Looper.getMainLooper());
	public static void post(Runnable r){
		mainHandler.post(r);
	}
	
}
