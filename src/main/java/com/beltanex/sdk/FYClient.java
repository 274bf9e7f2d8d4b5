/*
 * Singleton client that drives the login to the server and turns SIP registration results into
 * listener callbacks. init must run first: it keeps the application context and channel id, and
 * creates the main-looper Handler that every listener callback and startRegistration need. connect
 * stores the credentials, validates them, starts the async client-init task, replaces the
 * connectivity receiver and starts a log upload. probeServers and startRegistration then choose a
 * SIP domain and write the SIP account, and RegistrationListener maps core registration states
 * onto the shared static connectionState. notifyConnectionFailed is the only path back to
 * STATE_IDLE, and it suppresses repeated failure callbacks.
 */
package com.beltanex.sdk;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.beltanex.base.FYSipManager;
import com.beltanex.base.SipAccountStore;
import com.beltanex.base.SipAccountStore.SipAccountEditor;
import com.beltanex.core.FYSipCore;
import com.beltanex.core.FYSipCoreFactoryImpl;
import com.beltanex.core.FYSipProxyConfig;
import com.beltanex.core.SipCoreEventListener;
import com.beltanex.core.SipCoreException;
import com.beltanex.sdk.util.NetworkUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * <h1>飞语云登录客户端</h1>
 * <div>
 * 该类封装了下列功能：<br>
 * <ol>
 * <li>与飞语云服务器连接和断开</li>
 * <li>向服务器发送应用ID</li>
 * <li>接收来自服务器的注册账号</li>
 * </ol>
 * </div>
 */
public class FYClient {
    // 产品模式
    static final boolean isRelease = true;

    // 连接状态:空闲
    public static final int STATE_IDLE = 10;
    // 连接状态:正在连接
    static final int STATE_CONNECTING = 11;
    // 连接状态:连接成功
    public static final int STATE_CONNECTED = 12;
    // 连接状态
    private static volatile int connectionState = STATE_IDLE;
    // 上下文对象
    Context context;
    // 网络监听广播接收器
    private NetworkChangeReceiver networkReceiver;
    // 是否已注册广播接收器
    private volatile boolean receiverRegistered = false;
    // SIP服务监听器
    SipCoreEventListener coreListener = new RegistrationListener();
    // 主线程Handler
    private Handler handler;
    // 服务器探测结果监听器
    private ProberCallback proberListener = new ProberCallback();
    // 客户端监听器集合
    private static List<FYClientListener> listeners = new ArrayList<FYClientListener>();
    /**
     * 网络接入质量
     */
    protected int qualityType = -1;

    /**
     * 用户当前网络提供者
     */
    protected int clientIpIsp = -1;
    /**
     * 用户当前IP地址
     */
    protected String clientIp;

    // 用户ID
    private String accountId;
    // 用户密码
    private String accountPwd;
    // SIP账号用户名
    String phoneId;
    // SIP账号密码
    String phonePwd;
    // SIP域指向的sip服务器域名
    String sipDomain;
    // 应用ID
    private String appId;
    // 应用token
    private String appToken;
    // 渠道号
    private String channelId;
    // 接收网络状态变化
    private IntentFilter connectivityFilter = new IntentFilter(
            ConnectivityManager.CONNECTIVITY_ACTION);

    /**
     * 获取用户ID
     * 
     * @return 返回用户ID(登录SDK时所传入的accountId)
     */
    public String getAccountId() {
        return accountId;
    }

    /**
     * 获取用户密码
     * 
     * @return 返回用户密码
     */
    public String getAccountPwd() {
        return accountPwd;
    }

    /**
     * 获取应用ID
     * 
     * @return 返回应用ID(登录SDK时所传入的ID)
     */
    public String getAppId() {
        return appId;
    }

    /**
     * 获取AppToken
     * 
     * @return 返回AppToken
     */
    public String getAppToken() {
        return appToken;
    }

    /**
     * 获取渠道ID
     * 
     * @return 返回渠道ID
     */
    public String getChannelId() {
        return channelId;
    }

    /**
     * 获取连接状态<br>
     * 正在连接:STATE_CONNECTING = 11<br>
     * 连接成功:STATE_CONNECTED = 12<br>
     * 空闲:STATE_IDLE = 10<br>
     * 
     * @return 返回连接状态<br>
     */
    static int getConnectionState() {
        return connectionState;
    }

    /**
     * 对象单例化持有者 .单例模式
     */
    private static final class InstanceHolder {
        /**
         * The holder idiom builds the instance on the first instance() call; JVM class
         * initialization makes that creation happen once even with concurrent callers.
         */
        static final FYClient instance = new FYClient();
    }

    /**
     * 单例
     * 
     * @return 返回该类的实例
     */
    public static FYClient instance() {
        return InstanceHolder.instance;
    }

    // 构造函数私有化,单例模式
    @SuppressWarnings("unused")
    private FYClient() {
    }

    /**
     * SDK初始化
     * 
     * @param ctx
     * <br>
     *            上下文
     * @param channelId
     * <br>
     *            渠道ID
     * @param debug
     * <br>
     *            调试开关：true:开;false:关闭
     */
    public void init(Context ctx, String channelId, boolean debug) {
        // 初始化:上下文
        this.context = ctx.getApplicationContext();
        // 初始化:渠道号
        this.channelId = channelId;
        // 初始化:日志开关
        FYLog.init(context, debug);
        // SIP核心工厂初始化
        FYSipCoreFactoryImpl.init();
        // 初始化:主线程Handler
        handler = new Handler(ctx.getMainLooper());
        // 日志:SDK初始化
        FYLog.logDebug("Feiyu SDK init, version:" + getVersion()
                + ", release:" + isRelease);
    }

    /**
     * SDK版本号
     * 
     * @return 返回SDK版本号
     */
    public static String getVersion() {
        // The same string is written into the init log line and into every record that FYLog
        // writes to its file.
        return "1.2.7";
    }

    /**
     * 为服务器连接状态变化事件,添加事件监听器 如果不添加,将无法接收连接状态<br>
     * 连接服务器事件状态由FYClientListener接口返回
     * 
     * @param listener
     * <br>
     *            监听器
     */
    public static void addListener(FYClientListener listener) {
        // listeners is a static, unsynchronized ArrayList with no duplicate check, so adding the
        // same listener twice makes it receive each event twice; null is refused with a debug log
        // only.
        if (listener != null) {
            listeners.add(listener);
        } else {
            FYLog.logDebug("FYClientListener can not be null.");
        }
    }

    /**
     * 为服务器连接状态变化事件,取消事件监听器
     * 
     * @param listener
     * <br>
     *            监听器
     */
    public static void removeListener(FYClientListener listener) {
        // List.remove(Object) drops only the first matching entry, so a listener added twice needs
        // two removals.
        listeners.remove(listener);
    }

    /**
     * 设置系统铃声,传入null表示不使用铃声
     * 
     * @param ring
     * <br>
     *            系统铃声地址
     */
    public void setRing(Uri ring) {
        String r;
        // A null Uri is stored as the literal "no_ring" instead of null; SettingsStore needs the
        // context that init set.
        if (ring == null) {
            r = "no_ring";
        } else {
            r = ring.toString();
        }
        FYLog.logUserEvent("FYClient", "invoke setRing(): " + ring);
        SettingsStore.setRing(context, r);
    }

    /**
     * 获取设置的系统铃声
     * 
     * @return 返回设置的系统铃声
     */
    public String getRing() {
        FYLog.logUserEvent("FYClient", "invoke getRing()");
        return SettingsStore.getRing(context);
    }

    /**
     * 获取震动状态
     * 
     * @return 返回震动状态
     * <ul>
     * <li>true:有震动</li>
     * <li>false:无震动</li>
     * </ul>
     */
    public boolean isVibratorEnabled() {
        FYLog.logUserEvent("FYClient", "invoke isVibratorEnabled()");
        return SettingsStore.getVibratorEnabled(context);
    }

    /**
     * 设置震动状态
     * 
     * @param b
     * <br>
     *            震动状态
     * <ul>
     * <li>true:有震动</li>
     * <li>false:无震动</li>
     * </ul>
     */
    public void setVibratorEnabled(boolean b) {
        FYLog.logUserEvent("FYClient", "invoke setVibratorEnabled(): " + b);
        SettingsStore.setVibratorEnabled(context, b);
    }

    /**
     * 与服务器连接状态
     * 
     * @return 返回是否已经连接:true=已连接;false：未连接
     */
    public boolean isConnected() {
        // Only STATE_CONNECTED counts, so this returns false while a connect is still in
        // STATE_CONNECTING.
        return connectionState == STATE_CONNECTED;
    }

    /**
     * 断开与服务器的连接
     */
    public void disconnect() {
        FYLog.logUserEvent("FYClient", "invoke disconnect()");
        if (connectionState != STATE_IDLE && context != null) {
            TaskExecutor.startReportOffline(context, accountId, sipDomain == null ? "" : sipDomain.split(":")[0]);
        }
        // 停止SIP服务
        stopSipService();
        // disconnect does not set connectionState itself; the state returns to IDLE only when
        // notifyConnectionFailed runs. Any failure while unregistering is passed to logFallback.
        try {
            // 取消网络监听器
            if (receiverRegistered) {
                FYLog.logNoop();
                // The field and the flag are cleared together so that a later connect or
                // disconnect does not unregister the same receiver twice.
                context.unregisterReceiver(networkReceiver);
                networkReceiver = null;
                receiverRegistered = false;
            }
        } catch (Exception e) {
            FYLog.logFallback();
        }
    }

    /**
     * 让FYClient连接到飞语云服务器
     * 
     * @param appId
     * <br>
     *            应用ID:在飞语云中创建应用之后的到的AppId
     * @param appToken
     * <br>
     *            应用token
     * @param accountId
     * <br>
     *            用户ID:开发者自己定义ID
     * @param accountPwd
     * <br>
     *            用户密码:开发者自己定义用户密码
     */
    public synchronized void connect(String appId, String appToken,
            String accountId, String accountPwd) {
        // synchronized together with the CONNECTING check refuses a second connect while one is in
        // progress; a call made while already CONNECTED is allowed and starts over.
        if (connectionState == STATE_CONNECTING) {
            FYLog.logDebug("Can not call connect when connecting.");
        } else {
            // 标记连接状态:正在连接...
            markConnecting();
            // The credentials are stored after markConnecting and before checkParams. Because the
            // state is already CONNECTING, a validation failure is not swallowed by the IDLE guard
            // in notifyConnectionFailed, and that failure resets the state to IDLE.
            this.appId = appId;
            this.appToken = appToken;
            this.accountId = accountId;
            this.accountPwd = accountPwd;
            // On a failed check nothing else runs: listeners have already been posted
            // onConnectionFailed and the state is IDLE.
            if (checkParams()) {
                FYLog.logUserEvent("FYClient", "invoke connect().");
                // 启动初始化异步任务
                TaskExecutor.startClientInit(context);
                // 获取网络连接状态
                int connectType = NetworkUtil.getNetworkType(context);
                // 取消上次连接注册的广播接收器
                if (receiverRegistered) {
                    // The receiver from the previous connect is unregistered before it is
                    // replaced, so only one NetworkChangeReceiver stays registered.
                    context.unregisterReceiver(networkReceiver);
                }
                // The receiver is built with the network type read just above, at connect time.
                networkReceiver = new NetworkChangeReceiver(connectType);
                // 注册广播接收器
                context.registerReceiver(networkReceiver, connectivityFilter);
                // disconnect and the next connect both read this flag to decide whether an
                // unregister is needed.
                receiverRegistered = true;
                // 上传日志
                TaskExecutor.startLogUpload(context, false, null);
            }
        }
    }

    /**
     * 执行客户端初始化异步任务
     */
    final void startClientInit() {
        // Runs the same async init task as connect, without parameter checks or receiver setup.
        TaskExecutor.startClientInit(context);
    }

    /**
     * 检查参数是否合法
     * 
     * @return 返回是否合法:true=合法;false=不合法
     */
    final boolean checkParams() {
        // The checks run in a fixed order and only the first failure is reported. For example, an
        // empty appId together with an empty appToken reports only 301001. Calling connect before
        // init fails on the first check with 301000, because context is still null.
        boolean pass = false;
        // 检测:上下文为空
        if (context == null) {
            notifyConnectionFailed(301000, 0);
        }
        // 检测:应用ID为空
        else if (TextUtils.isEmpty(appId)) {
            notifyConnectionFailed(301001, 0);
        }
        // 检测:应用Token为空
        else if (TextUtils.isEmpty(appToken)) {
            notifyConnectionFailed(301002, 0);
        }
        // 检测:用户ID为空
        else if (TextUtils.isEmpty(accountId)) {
            notifyConnectionFailed(301003, 0);
        }
        // 检测:密码为空
        else if (TextUtils.isEmpty(accountPwd)) {
            notifyConnectionFailed(301004, 0);
        }
        // 检测:渠道号为空
        else if (TextUtils.isEmpty(channelId)) {
            notifyConnectionFailed(301005, 0);
        } else {
            pass = true;
        }
        return pass;
    }

    /**
     * 手动向服务器上传日志
     * 
     * @param listener
     * <br>
     *            日志上传结果回调接口
     */
    public void uploadLog(FYUploadLogListener listener) {
        // Passes true with the caller's listener; connect starts the same upload with false and no
        // listener.
        FYLog.logUserEvent("FYClient", "invoke uploadLog().");
        TaskExecutor.startLogUpload(context, true, listener);
    }

    /**
     * 获取当前账号的网络状态
     * 
     * @return 返回当前账号的网络状态
     * @see FYAccountNetState
     */
    public FYAccountNetState getMyFyAccountNetState() {
        // qualityType is set by startRegistration; while the client is not connected the stored
        // value is ignored and Offline is returned.
        if (isConnected()) {
            // 如果已连接则返回qualityType
            return FYAccountNetState.fromInt(qualityType);
        } else {
            // 否则返回离线
            return FYAccountNetState.Offline;
        }
    }

    /**
     * <table style="font-size:12px;">
     * <tr>
     * <td>接口名称</td>
     * <td>查询指定飞语用户网络状态接口</td>
     * </tr>
     * <tr>
     * <td>接口描述</td>
     * <td>该接口用于查询指定飞语用户的网络状态等信息</td>
     * </tr>
     * </table>
     * 
     * @param fyAccountIds
     * <br>
     *            飞语账号ID
     * @param callback
     * <br>
     *            状态回调
     * @see FYAccountNetState
     */
    public void getFyAccountNetState(String[] fyAccountIds,
            FYAccountNetStateCallback callback) {
        // Accepts 1 to 10 ids, since only a length above 10 is refused. Invalid input is only
        // logged and the callback is never invoked.
        if (fyAccountIds == null || fyAccountIds.length == 0) {
            FYLog.logDebug("fyAccountIds can not be empty.");
        } else if (fyAccountIds.length > 10) {
            FYLog.logDebug("fyAccountIds length must be less than 10.");
        } else if (callback == null) {
            FYLog.logDebug("callback can not be null.");
        } else {
            TaskExecutor.startAccountOnlineStatus(context, fyAccountIds,
                    callback);
        }
    }

    /**
     * 通知:连接失败事件
     */
    final void notifyConnectionFailed(final int code, final int subCode) {
        // 使用连接状态,防止重复通知
        if (connectionState == STATE_IDLE) {
            // The IDLE guard makes the first failure the only one reported. For example, after a
            // checkParams failure has set IDLE, a later RegistrationFailed produces no second
            // callback.
            FYLog.logNoop();
            return;
        }
        // 标记空闲,这样可以防止重复提示
        connectionState = STATE_IDLE;
        // 遍历通知监听器:连接失败事件
        final FYError error = new FYError(code, subCode);
        // One FYError instance is shared by all listeners. Each callback is posted to the main
        // thread; if init never created the handler, no listener is told, but the state has still
        // become IDLE.
        for (final FYClientListener listener : listeners) {
            if (handler == null) {
                continue;
            }
            // UI线程通知提示
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onConnectionFailed(error);
                    }
                }
            });
        }
    }

    /**
     * 标记连接状态:连接中...
     */
    private static void markConnecting() {
        // Setting CONNECTING again is a no-op; this also runs on every RegistrationProgress event.
        if (connectionState == STATE_CONNECTING) {
            FYLog.logNoop();
            return;
        }
        connectionState = STATE_CONNECTING;
    }

    /**
     * 停止SIP服务</br>
     * 会删除SipSdk当前默认账号</br>
     */
    final void stopSipService() {
        // Returns quietly when the SIP manager or core does not exist. Otherwise it deletes the
        // default account (an index of -1 means there is none) and calls refreshRegisters so the
        // core applies the removal. Exceptions are logged, or handed to logFallback when context
        // is null.
        try {
            // 1.SipSdk核心未启用
            if (FYSipManager.getInstance() == null) {
                FYLog.logNoop();
                return;
            }
            // 2.Sip服务未启动
            FYSipCore sipcore = FYSipManager.getSipCore();
            if (sipcore == null) {
                FYLog.logNoop();
                return;
            }
            SipAccountStore.getInstance();
            int defaultId = SipAccountStore.getDefaultAccountIndex();
            if (defaultId >= 0) {
                SipAccountStore.deleteAccount(defaultId);
            }
            // 3.注册并删除老账号
            sipcore.refreshRegisters();
        } catch (Exception e) {
            if (context == null) {
                FYLog.logFallback();
            } else {
                FYLog.logError("client", "sip_stopSipService error", e);
            }
        }
    }

    /**
     * 发送请求,探测最优服务器
     */
    final void probeServers(String ip, String[] sipDomains) {
        // Only the IP is kept here; the prober reports through proberListener, whose success
        // handler sets sipDomain.
        this.clientIp = ip;
        // Each call creates and starts a new prober for the given domains.
        new SipServerProber(proberListener, context).start(sipDomains);
    }

    /**
     * 接收服务器分配的SIP账号</br>
     * 创建、连接并登录SIP账号</br>
     * 
     * @param phoneId
     * <br>
     * @param phonePwd
     * <br>
     * @param qualityType
     * <br>
     * @param clientIpIsp
     * <br>
     */
    final void startRegistration(String phoneId, String phonePwd,
            final int qualityType, final int clientIpIsp) {
        // 标记:SIP账号ID
        this.phoneId = phoneId;
        // 标记:SIP账号密码
        this.phonePwd = phonePwd;
        // 标记:网络接入质量
        this.qualityType = qualityType;
        // 标记:运行商ISP
        this.clientIpIsp = clientIpIsp;
        // UI线程
        handler.post(new Runnable() {
            // Runs on the main looper, so init must have created the handler; the fields assigned
            // above are read from here.
            public void run() {
                // 1.SipManager未启动
                if (FYSipManager.getInstance() == null) {
                    FYSipManager.createAndStart(context);
                }
                // Removing coreListener before adding it keeps a single registration across
                // repeated startRegistration calls, so each state change is handled once.
                FYLog.logNoop();
                // Sip对象
                FYSipCore sipcore = FYSipManager.getSipCoreIfAvailable();
                // 2.sipcore对象不为空
                if (sipcore != null) {
                    // 2.1删除旧的SIP监听器
                    sipcore.removeListener(coreListener);
                    // 2.2添加SIP服务监听器
                    sipcore.addListener(coreListener);
                }
                // 3.呼叫对象初始化
                FYCall.instance().init(context);
                // 4.解密密码
                try {
                    // The phonePwd field is overwritten with the result of
                    // FYNativeHelper.decryptPwd, so the stored account uses the decrypted value.
                    // An encoding failure reports subCode 300001; any other exception reports
                    // 300002.
                    byte[] bt = FYClient.this.phonePwd.getBytes();
                    FYClient.this.phonePwd = FYNativeHelper.decryptPwd(new String(bt,
                            "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    FYLog.logError("client", "", e);
                    notifyConnectionFailed(300000, 300001);
                    return;
                } catch (Exception e) {
                    FYLog.logError("client", "", e);
                    notifyConnectionFailed(300000, 300002);
                    return;
                }
                // 5.账号ID为空
                if (TextUtils.isEmpty(FYClient.this.phoneId)) {
                    // These checks run after decryption, so a decryption that returns an empty
                    // string fails here with 300004.
                    notifyConnectionFailed(300000, 300003);
                }
                // 6.账号密码为空
                else if (TextUtils.isEmpty(FYClient.this.phonePwd)) {
                    notifyConnectionFailed(300000, 300004);
                }
                // 7.用户参数合法
                else {
                    try {
                        // 获取SipSdk账号数据Store
                        SipAccountStore store = SipAccountStore.getInstance();
                        // 获取当前默认账号ID
                        int defaultAccountId = SipAccountStore.getDefaultAccountIndex();
                        FYLog.logNoop();
                        // 删除默认账号
                        if (defaultAccountId >= 0) {
                            // The current default account is deleted, then the store is reset and
                            // reloaded. The count read afterwards decides the path: edit the
                            // fields of a remaining account, or create a new one with
                            // SipAccountEditor.
                            SipAccountStore.deleteAccount(defaultAccountId);
                        }
                        store.resetAccounts();
                        store.loadAccounts();
                        int sipAccountCount = SipAccountStore.getAccountCount();
                        // 账号信息
                        String logInfo = "PhoneId:" + FYClient.this.phoneId + ", SipDomain:"
                                + sipDomain;
                        // The file log records this line as type 2 (Info) and includes the SIP
                        // user name.
                        FYLog.logWithType(2, "client", "" + logInfo);
                        if (sipAccountCount > 0) {
                            FYLog.logNoop();
                            SipAccountStore.setAccountUsername(FYClient.this.phoneId);
                            SipAccountStore.setAccountPassword(FYClient.this.phonePwd);
                            SipAccountStore.setAccountDomain(sipDomain);
                            // On the edit path refreshRegisters runs here and again after
                            // saveAccounts below.
                            FYSipManager.getSipCore().refreshRegisters();
                        }
                        // ---->注册账号
                        else {
                            SipAccountEditor editor = new SipAccountEditor(
                                    FYSipManager.getSipCore());
                            // UserId
                            editor.setUsername(FYClient.this.phoneId);
                            // Password
                            editor.setPassword(FYClient.this.phonePwd);
                            // SipDomain
                            editor.setDomain(sipDomain);
                            editor.saveNewAccount();
                        }
                        // Both paths save the store before registering. If getSipCoreIfAvailable
                        // returned null, the refreshRegisters call below throws, and the generic
                        // catch reports 300005.
                        SipAccountStore.saveAccounts();
                        // 执行注册操作
                        sipcore.refreshRegisters();
                    } catch (SipCoreException e) {
                        // SipCoreException maps to subCode 300007; any other exception maps to
                        // 300005. Both use main code 300000.
                        FYLog.logError("client", "", e);
                        // 通知:SIP账号注册失败
                        notifyConnectionFailed(300000, 300007);
                    } catch (Exception e) {
                        FYLog.logError("client", "sip_register error", e);
                        // 通知:SIP账号注册失败
                        notifyConnectionFailed(300000, 300005);
                    }
                }
            }
        });
    }

    /**
     * SIP服务连接监听器
     */
    private final class RegistrationListener extends SipCoreEventListener {

        /**
         * Only RegistrationOk, Progress, Failed and Cleared change anything; other states are
         * ignored.
         */
        @Override
        public void registrationState(FYSipCore lc, FYSipProxyConfig cfg,
                FYSipCore.RegistrationState cstate, String message) {

            FYLog.logNoop();

            // 注册成功
            if (cstate == FYSipCore.RegistrationState.RegistrationOk) {
                // 网络监听通知重连时,恢复连接成功状态但不重复通知
                if (NetworkChangeReceiver.isReconnectPending()
                        && connectionState != STATE_CONNECTED) {
                    // During a network-triggered reconnect the state returns to CONNECTED without
                    // a second onConnectionSuccessful callback.
                    connectionState = STATE_CONNECTED;
                }
                // 连接成功状态,已经是STATE_CONNECTED状态,不重复设置
                else if (connectionState == STATE_CONNECTED) {
                    FYLog.logNoop();
                }
                // 其他情况标记状态:STATE_CONNECTED
                else {
                    // The first success after a connect is the only case that posts
                    // onConnectionSuccessful to the listeners.
                    connectionState = STATE_CONNECTED;
                    // 遍历监听器:连接成功
                    for (final FYClientListener listener : listeners) {
                        // 线程Handler为空,继续下个循环
                        if (handler == null) {
                            continue;
                        }
                        // UI线程执行:连接成功提示
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onConnectionSuccessful();
                                }
                            }
                        });
                    }
                }
                // The pending-reconnect flag is cleared after every success, so the next success
                // outside a reconnect is treated normally.
                NetworkChangeReceiver.clearReconnectPending();
                // 1.SIP注册中
            } else if (cstate == FYSipCore.RegistrationState.RegistrationProgress) {
                // 标记连接状态:连接中
                markConnecting();
            }
            // 2.SIP注册失败
            else if (cstate == FYSipCore.RegistrationState.RegistrationFailed) {
                // 日志
                FYLog.logWithType(1, "client", "" + message);
                // 通知:SIP连接失败事件
                if ("io error".equals(message)) {
                    // 网络IO错误
                    notifyConnectionFailed(301101, 300006);
                } else {
                    // The message "io error" maps to main code 301101 and any other message to
                    // 300000; both use subCode 300006.
                    notifyConnectionFailed(300000, 300006);
                }
                NetworkChangeReceiver.clearReconnectPending();
            }
            // 3.SIP注销成功
            else if (cstate == FYSipCore.RegistrationState.RegistrationCleared) {
                // A Cleared state during a pending reconnect is ignored. Any other Cleared reports
                // 301100 and moves the state to IDLE.
                boolean isReconn = NetworkChangeReceiver.isReconnectPending();
                if (isReconn) {
                    FYLog.logNoop();
                } else {
                    notifyConnectionFailed(301100, 300006);
                }
            }
        }

    }

    /**
     * SIP服务器探测器回调函数
     */
    private final class ProberCallback implements FYSipServerProberListener {

        @Override
        public void proberSuccessful(SipServer sipServer,
                ArrayList<SipServer> serverList) {
            // The chosen server's domain (ip:port) becomes the sipDomain that startRegistration
            // writes into the account and that disconnect splits.
            sipDomain = sipServer.domain;
            // 发送客户端相关信息
            TaskExecutor.startProberReport(context, sipServer, serverList);
        }

        @Override
        public void proberFailed(int subCode) {
            // A probe failure is reported with main code 300000 and the prober's own subCode.
            notifyConnectionFailed(300000, subCode);
        }
    }

}
