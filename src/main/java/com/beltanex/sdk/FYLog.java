/*
 * Static logger with two outputs: logcat, which only logDebug writes to and only when init enabled
 * it, and an appended log file. Every other entry point ends in writeLogFile with logType 1
 * (Error), 2 (Info) or any other value (Tag). Each file record is a pipe-separated line of
 * timestamp, type, appId, accountId, SDK version, OS release, device model, network type, tag and
 * message, passed through Base642.encode. The file path and the record fields are read from the
 * FYClient singleton, so records written before connect carry null ids.
 */
package com.beltanex.sdk;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.beltanex.sdk.util.Base642;
import com.beltanex.sdk.util.NetworkUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * 程序运行日志记录。 1.区分错误类型。 2.日志记录在SD卡或应用目录。 3.以用户ID和日期为日志文件名。
 */
public final class FYLog {

    /**
     * Set through FYClient.init. It stays null until then, and writeLogFile needs it for the
     * internal-storage path and for the network type.
     */
    private static Context context;
    /**
     * Controls only logcat output; the file records are written whatever its value.
     */
    private static boolean logEnabled;

    // 日志Tag
    public static String logTag = "fylib";
    // 文件日志标记
    public static boolean fileLogEnabled = true;

    /**
     * 日志初始化
     */
    public static void init(Context appContex, boolean enabled) {
        // 设置当前应用程序上下文
        FYLog.context = appContex;
        // 设置:日志打印开关
        FYLog.logEnabled = enabled;
    }

    /**
     * 日志输出:Info
     * 
     * @param message
     */
    public static void logDebug(String message) {
        if (logEnabled) {
            Log.i(logTag, message);
        }
    }

    /**
     * 日志输出:异常
     * 
     * @param throwable
     * @param message
     */
    public static void logException(String message, Throwable throwable) {
        // 保存到文件
        writeLogFile(1, "other", message, throwable);
    }

    /**
     * 日志输出:错误消息
     * 
     * @param message
     * <br>
     *            错误消息内容
     */
    public static void logErrorMessage(String message) {
        // 保存到文件
        writeLogFile(1, "other", message, null);
    }

    /**
     * 输出日志信息:状态回退
     */
    public static void logFallback() {
    }

    /**
     * 输出日志信息:跳过请求
     */
    public static void logSkip() {
    }

    /**
     * 输出日志信息:忽略事件
     */
    public static void logIgnored() {
    }

    /**
     * 输出日志信息:执行无用操作
     */
    public static void logNoop() {
    }

    // 调用处使用的简称
    public static void noop() { logNoop(); }
    /**
     * These short names each forward to one named method. logFallback, logSkip, logIgnored and
     * logNoop have empty bodies, so every call to them, including the no-argument aliases,
     * produces no output.
     */
    public static void debug() { logNoop(); }
    public static void debug(String message) { logDebug(message); }
    public static void e(String message) { logErrorMessage(message); }
    public static void e(String message, Throwable t) { logException(message, t); }
    public static void e(int logType, String tag, String msg) { logWithType(logType, tag, msg); }
    public static void e(String tag, String msg, Throwable t) { logError(tag, msg, t); }
    public static void log(int logType, String tag, String msg) { logWithType(logType, tag, msg); }
    public static void loge(String message, Throwable t) { logException(message, t); }
    public static void loge() { logNoop(); }
    public static void skipLog() { logSkip(); }

    /**
     * 写入文件日志
     * 
     * @param logType
     * <br>
     *            日志类型:1.错误日志;2.运营日志
     * @param tag
     * <br>
     *            日志标记
     * @param msg
     * <br>
     *            错误消息
     */
    public static void logWithType(int logType, String tag, String msg) {
        writeLogFile(logType, tag, msg, null);
    }

    /**
     * 写入Tag日志
     * 
     * @param tag
     * <br>
     *            标记
     * @param msg
     * <br>
     *            操作消息
     */
    public static void logUserEvent(String tag, String msg) {
        // The raw message goes to logcat and the file gets "[tag] msg" under tag UserEvent as type
        // 2; for example, "invoke disconnect()" is filed as "[FYClient] invoke disconnect()".
        logDebug(msg);
        StringBuilder sb = new StringBuilder();
        sb.append("[").append(tag).append("] ").append(msg);
        writeLogFile(2, "UserEvent", sb.toString(), null);
    }

    /**
     * 错误日志
     * 
     * @param tag
     * <br>
     *            标记
     * @param msg
     * <br>
     *            错误消息
     * @param t
     * <br>
     *            异常
     */
    public static void logError(String tag, String msg, Throwable t) {
        writeLogFile(1, tag, msg, t);
    }

    /**
     * 写入文件日志内部方法
     * 
     * @param logType
     *            日志类型:1错误;2运营;其他为Tag
     * @param tag
     * @param msg
     * @param t
     */
    private static void writeLogFile(int logType, String tag, String msg,
            Throwable t) {
        FileOutputStream fos = null;
        PrintWriter pw = null;
        try {
            String fileName = "";
            {
                // 日志根目录
                if (NetworkUtil.hasExternalStorage()) {
                    fileName = (Environment.getExternalStorageDirectory()
                            .getPath() + File.separator + "");
                } else {
                    fileName = (context.getFilesDir() + File.separator + "");
                }
            }
            File logDir = new File(fileName);
            // When the path is missing or is not a directory, it is deleted and then created with
            // mkdir, which creates only the last path element.
            if (!logDir.exists() || !logDir.isDirectory()) {
                logDir.delete();
                logDir.mkdir();
            }
            File logFile = null;
            {
                String curDate = NetworkUtil.formatCurrentDate("");
                String userId = FYClient.instance().getAccountId();
                // The name is the account id, an underscore and the current date string. Before
                // connect the id is null, and string concatenation turns it into
                // "null_<date>.log".
                String fName = userId + "_" + curDate + ".log";
                logFile = new File(logDir.getAbsolutePath() + File.separator
                        + fName);
            }
            if (!logFile.exists()) {
                logFile.createNewFile();
            } else {
                // A file larger than 2 MB (2,097,152 bytes) is emptied before the new record is
                // appended, so one file does not keep growing past that size.
                if (logFile.length() > 1024 * 1024 * 2) {
                    FileWriter fileWriter = new FileWriter(logFile);
                    fileWriter.write("");
                    fileWriter.close();
                }
            }
            // The stream opens in append mode, so records accumulate until the size check above
            // empties the file.
            fos = new FileOutputStream(logFile, true);
            pw = new PrintWriter(fos);
            // 创建文件输出流
            {
                StringBuilder sb = new StringBuilder();
                // :msg -> create -> :sb
                if (msg != null) {
                    sb.append(msg);
                }
                // :msg + exception
                if (t != null) {
                    // A stack trace follows the message on its own line, and the whole text is
                    // then encoded as one record.
                    sb.append("\n");
                    sb.append(stackTraceOf(t));
                }
                // msg
                String tempMsg = sb.toString();
                // writable
                if (tempMsg == null) {
                    tempMsg = "null";
                }
                // :sb -> create
                sb = new StringBuilder();
                // 添加时间戳
                sb.append(NetworkUtil.formatCurrentDate("yyyy-MM-dd HH:mm:ss"));
                sb.append("|");
                // LogType
                switch (logType) {
                case 1:
                    sb.append("Error");
                    break;
                case 2:
                    sb.append("Info");
                    break;
                default:
                    sb.append("Tag");
                    break;
                }
                sb.append("|");
                // The appId and accountId fields come from the FYClient singleton at write time;
                // they appear as "null" before connect.
                sb.append(FYClient.instance().getAppId());
                sb.append("|");
                sb.append(FYClient.instance().getAccountId());
                sb.append("|");
                sb.append(FYClient.getVersion());
                sb.append("|Android|");
                sb.append(Build.VERSION.RELEASE);
                sb.append("|");
                sb.append(Build.MODEL);
                sb.append("|");
                // 网络类型
                switch (NetworkUtil.getNetworkType(context)) {
                case -1:
                    sb.append("");
                    break;
                case 0:
                    sb.append("");
                    break;
                case 1:
                    sb.append("");
                    break;
                case 2:
                    sb.append("");
                    break;
                case 3:
                    sb.append("");
                    break;
                case 4:
                    sb.append("");
                    break;
                default:
                    sb.append("");
                    break;
                }
                sb.append("|");
                // Tag
                sb.append(tag);
                sb.append("|");
                // Msg
                sb.append(tempMsg);
                // Base64 String
                String base64Str = Base642.encode(sb.toString().getBytes());
                // 输出到文件
                pw.println(base64Str);
                // 强制输出
                pw.flush();
                // The streams are flushed and closed here and closed again in finally; a second
                // close has no effect on these stream types.
                fos.flush();
                // 关闭文件流输出
                pw.close();
                fos.close();
            }
        } catch (Exception e) {
        } finally {
            // All exceptions from building or writing the record are caught and ignored, so a
            // logging failure does not reach the caller.
            try {
                if (pw != null) {
                    pw.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 解析异常
     * 
     * @param t
     *            抛出的异常
     * @return 返回异常堆栈信息
     */
    private static String stackTraceOf(Throwable t) {
        // A null throwable is replaced by a fixed text rather than passed to
        // Log.getStackTraceString.
        String stackTrace = t != null ? Log.getStackTraceString(t)
                : "throwable is null";
        return stackTrace;
    }
}
