/*
 * Uploads log files from the local log folder to the SDK server, choosing files by network type
 * and date, and reports one overall result to the listener. The static running flag is true while
 * the upload runs and is reset in finally. The listener is called directly on the worker thread,
 * exactly once per run. Afterwards the thread's looper is drained and quit.
 */
package com.beltanex.sdk;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;

import com.beltanex.sdk.http.HttpClient;
import com.beltanex.sdk.http.HttpRequest;
import com.beltanex.sdk.http.HttpResponse;
import com.beltanex.sdk.util.NetworkUtil;
import com.beltanex.sdk.vo.CommonResultVO;

import java.io.File;
import java.util.Calendar;

final class UploadLogTask implements Runnable {
	
	private Context context;
	private boolean isDebug;
	private FYUploadLogListener listener;
	
    /**
     * 标记sdk是否正在上传日志
     */
    protected static volatile boolean running;
    
    static {
    	running = false;
    }
    
    /**
     * 构造函数
     * @param context 环境对象
     * @param isDebug 是否是debug，如果是true，则上传所有日志文件，且不删除已上传的文件
     * @param listener 被通知者
     */
	UploadLogTask(Context context, boolean isDebug, FYUploadLogListener listener) {
		this.context = context;
		this.isDebug = isDebug;
		this.listener = listener;
	}

	@Override
	public void run() {
		if (Looper.myLooper() == null) {
			Looper.prepare();
		}
    	
    	try {
    		running = true;
    		String dateString = null;
        	boolean isWifi = false;
        	// On WiFi, dateString is today and every file without today's stamp is uploaded;
        	// otherwise dateString is yesterday and only yesterday's files are sent. Debug mode
        	// ignores both rules and uploads everything.
        	if (NetworkUtil.isWifi(context)) {
        		isWifi = true;
        		dateString = NetworkUtil.formatDate("yyyyMMdd");
        	} else {
        		Calendar calendar = Calendar.getInstance();//获取当前日期 
        		calendar.setTimeInMillis(System.currentTimeMillis());
        	    calendar.add(Calendar.DAY_OF_MONTH, -1);//向前走一天 
        	    dateString = DateFormat.format("yyyyMMdd", calendar.getTime()).toString();
        	}
        	
        	String dir = null;
            // External storage is used when available; otherwise the app's files directory is
            // used.
            if (NetworkUtil.isExternalStorageAvailable()) {
            	dir = Environment.getExternalStorageDirectory().getPath()+ File.separator+"FeiyuLib";
            } else {
            	dir = context.getFilesDir()+ File.separator+"FeiyuLib";
            }
            File logFileDir = new File(dir);
            FYLog.noop();
            if(logFileDir.exists() && logFileDir.isDirectory()) {
        		File[] listFiles = logFileDir.listFiles();
        		if (listFiles != null && listFiles.length != 0) {
        			HttpClient client = new HttpClient();
        			// Starts true and is ANDed with each upload result, so one failure fails the
        			// whole run while the loop still tries the remaining files.
        			boolean isSuccess = true;
        			for (File f : listFiles) {
        				String fName = f.getName();
        				boolean isUpload = false;
        				if (isDebug) {
        					isUpload = true;
        				} else {
        					if (isWifi) {
        						isUpload = !fName.contains(dateString);
        					} else {
        						isUpload = fName.contains(dateString);
        					}
        				}
        				
        				if (isUpload) {
        					HttpRequest uploadPost = new HttpRequest(SettingsStore.getLogUploadUrl(context));
                			uploadPost.setHost(SettingsStore.getSdkServerHost(context));
                			String createDate = f.getName();
                			// The text between the first "_" and the first "." becomes the date
                			// parameter, so "log_abc.txt" gives "abc". A name with no "." throws
                			// here and ends the run with failure.
                			createDate = createDate.substring(createDate.indexOf("_")+1, createDate.indexOf("."));
                        	uploadPost.putParam("fileCreateDate", createDate);
                        	uploadPost.putFile("filename", f);
                        	uploadPost.putParam("from", "android");
                        	HttpResponse uploadResponse = client.post(uploadPost);
                        	FYLog.noop();
                        	CommonResultVO result = uploadResponse.parseResult();
                        	// Files are deleted only after a confirmed upload and never in debug
                        	// mode, so files that failed stay for the next run.
                        	if (result.isSuccess()) {
                        		if (!isDebug) {
                        			//上传成功了，把日志文件删除
                        			f.delete();
                        			FYLog.noop();
                        		} else {
                        			FYLog.noop();
                        		}
                        	}
                        	boolean isUpSuccess = result.isSuccess();
                        	FYLog.noop();
                        	isSuccess = isSuccess & isUpSuccess;
        				} else {
        					String skipLog = "Log file name not match:"+f.getName();
        					FYLog.noop();
        				}
        			}
        			FYLog.noop();
        			if (isSuccess) {
        				//相关回调，全部日志文件上传成功
        				notifyListener(true);
        			} else {
        				notifyListener(false);
        			}
        		} else {
        			//日志文件不存在
        			FYLog.skipLog();
        			// An empty folder counts as success, the same as a missing one below.
        			notifyListener(true);
        		}
        	} else {
        		//日志文件不存在
        		FYLog.skipLog();
        		notifyListener(true);
        	}
        } catch (Exception e) {
        	FYLog.e("uploadLog", "upload log error", e);
        	notifyListener(false);
        } finally {
        	running = false;
        }
        
    	// Posting quit and then looping runs any messages already queued on this thread before
    	// loop() returns.
    	final Looper looper = Looper.myLooper();
    	new Handler(looper).post(new Runnable() {
    		@Override
    		public void run() {
    			looper.quit();
    		}
    	});
    	Looper.loop();
	}
	
	/**
	 * 通知被通知者
	 * @param isSuccess 是否全部日志文件上传成功
	 */
	private void notifyListener(boolean isSuccess) {
		// With a null listener, the result is dropped.
		if (listener != null) {
			listener.onFinished(isSuccess);
		}
	}

}
