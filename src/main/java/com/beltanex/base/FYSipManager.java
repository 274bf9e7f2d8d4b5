/*
 * Owns one process-wide SIP core. createAndStart builds it once, sets its network reachability and
 * then registers the screen, connectivity and phone-state receivers; after that the static getters
 * hand the same core to other code. Outgoing calls go through the default proxy account. Incoming
 * calls are watched by CallListener, which rings or vibrates, rejects calls while gsmIdle is
 * false, and switches the AudioManager mode as calls connect and are released. The ringtone and
 * vibrating fields hold the ringing state, and startRinging and stopRinging keep them in step.
 */
package com.beltanex.base;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Vibrator;
import android.telephony.TelephonyManager;

import com.beltanex.core.FYSipAddress;
import com.beltanex.core.FYSipCall;
import com.beltanex.core.FYSipCallParams;
import com.beltanex.core.FYSipCore;
import com.beltanex.core.FYSipCoreFactoryImpl;
import com.beltanex.core.FYSipProxyConfig;
import com.beltanex.core.SipCoreEventListener;
import com.beltanex.core.SipCoreException;
import com.beltanex.sdk.FYLog;
import com.beltanex.sdk.SettingsStore;
import com.beltanex.sdk.SipLogAdapter;

/**
 * SIP核心管理: 创建SIP核心, 注册屏幕/网络/电话状态广播, 管理来电铃声、音频路由和外呼
 */
public final class FYSipManager {
    private static FYSipManager instance;
    /**
     * Written by setGsmIdle and read on every incoming call in CallListener; it is volatile so a
     * write from another thread is seen there. It starts true, so calls ring until told otherwise.
     */
    private static volatile boolean gsmIdle = true;

    private final Context context;
    private final FYSipCore core;
    private final AudioManager audioManager;
    private Ringtone ringtone;
    private boolean vibrating;

    private FYSipManager(Context context) {
        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        FYSipCoreFactoryImpl.setLogHandler(new SipLogAdapter());
        core = FYSipCoreFactoryImpl.createSipCore();
        core.addListener(new CallListener());
        if (SoundCardCompat.needsCompatibility()) {
            core.setSoundCard(SoundCardCompat.getCompatibleSoundCard());
        }
    }

    /**
     * 同步创建SIP核心, 返回后即可使用getCore()
     */
    public static synchronized FYSipManager createAndStart(Context context) {
        if (instance == null) {
            // The application context is kept so that the process-wide manager does not hold on to
            // the calling activity.
            instance = new FYSipManager(context.getApplicationContext());
            // Reachability is set from the current network before the connectivity receiver is
            // registered, so the core does not wait for the first broadcast to learn it.
            instance.onNetworkChanged();
            instance.registerReceivers();
        }
        return instance;
    }

    private void registerReceivers() {
        IntentFilter screen = new IntentFilter(Intent.ACTION_SCREEN_ON);
        screen.addAction(Intent.ACTION_SCREEN_OFF);
        context.registerReceiver(new KeepAliveReceiver(), screen);
        context.registerReceiver(new NetworkManager(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        context.registerReceiver(new PhoneStateChangedReceiver(), new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
    }

    public static synchronized FYSipManager getInstance() {
        return instance;
    }

    public static synchronized boolean isInstantiated() {
        return instance != null;
    }

    public static synchronized boolean isServiceReady() {
        return instance != null && instance.core != null;
    }

    public static void setGsmIdle(boolean idle) {
        gsmIdle = idle;
    }

    public static synchronized FYSipCore getCore() {
        return instance == null ? null : instance.core;
    }

    public static FYSipCore getSipCore() {
        return getCore();
    }

    public static FYSipCore getCoreOrNull() {
        return getCore();
    }

    public static FYSipCore getSipCoreIfAvailable() {
        return getCore();
    }

    Context getContext() {
        return context;
    }

    /**
     * 外呼: to为SIP用户名, 呼往默认账号的SIP域
     */
    public void newOutgoingCall(String to, String displayName, String fyCallId) {
        // A call needs a default account, because its domain completes the callee address: for
        // example, to "1001" becomes user 1001 at that domain. Without one, the call is logged and
        // dropped and the caller gets no error.
        FYSipProxyConfig cfg = core.getDefaultProxyConfig();
        if (cfg == null) {
            FYLog.logWithType(1, "manager", "newOutgoingCall without account");
            return;
        }
        FYSipCallParams params = core.createDefaultCallParameters();
        CallParamsHelper.getInstance().applyParams(params);
        if (!NetworkUtils.isNetworkAvailable(context)) {
            params.enableLowBandwidth(true);
        }
        // The caller's call id is carried to the server in the X-FyCallId SIP header.
        params.addCustomHeader("X-FyCallId", fyCallId);
        try {
            core.inviteAddressWithParams(new FYSipAddress(to, cfg.getDomain(), displayName), params);
        } catch (SipCoreException e) {
            FYLog.logError("manager", "newOutgoingCall error", e);
        }
    }

    public boolean acceptCallWithParams(FYSipCall call, FYSipCallParams params) {
        try {
            core.acceptCallWithParams(call, params);
            return true;
        } catch (SipCoreException e) {
            FYLog.logError("manager", "acceptCall error", e);
            return false;
        }
    }

    public void routeAudioToSpeaker() {
        // Both the core and the system AudioManager are switched, so their speaker states stay in
        // agreement.
        core.enableSpeaker(true);
        audioManager.setSpeakerphoneOn(true);
    }

    public void routeAudioToReceiver() {
        core.enableSpeaker(false);
        audioManager.setSpeakerphoneOn(false);
    }

    public void onNetworkChanged() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        core.setNetworkReachable(ni != null && ni.isConnected());
    }

    private void startRinging() {
        String ring = SettingsStore.getRing(context);
        try {
            // A ringtone is created only when a ring URI is stored and none is already playing, so
            // a repeated IncomingReceived does not start a second one.
            if (ring != null && ringtone == null) {
                ringtone = RingtoneManager.getRingtone(context, Uri.parse(ring));
                if (ringtone != null) {
                    ringtone.play();
                }
            }
        } catch (Exception e) {
            // Failures in creating or playing the ringtone are logged, and vibration still goes
            // ahead.
            FYLog.logError("manager", "ringtone error", e);
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (SettingsStore.getVibratorEnabled(context) && vibrator != null) {
            // Pattern {0, 1000, 1000} with repeat index 1 starts at once, vibrates 1 s, pauses 1
            // s, then loops from index 1 until stopRinging calls cancel().
            vibrator.vibrate(new long[]{0, 1000, 1000}, 1);
            vibrating = true;
        }
    }

    public void stopRinging() {
        if (ringtone != null) {
            ringtone.stop();
            ringtone = null;
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrating && vibrator != null) {
            vibrator.cancel();
        }
        vibrating = false;
    }

    /**
     * 来电响铃(系统电话通话中时挂断来电), 接通或结束时停止响铃并切换音频模式
     */
    private final class CallListener extends SipCoreEventListener {
        @Override
        public void callState(FYSipCore lc, FYSipCall call, FYSipCall.State state, String message) {
            if (state == FYSipCall.State.IncomingReceived) {
                // While gsmIdle is false, the SIP call is terminated at once instead of ringing.
                if (gsmIdle) {
                    startRinging();
                } else {
                    lc.terminateCall(call);
                }
            } else if (state == FYSipCall.State.Connected) {
                stopRinging();
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            } else if (state == FYSipCall.State.CallEnd || state == FYSipCall.State.Error) {
                stopRinging();
            } else if (state == FYSipCall.State.CallReleased && !lc.isIncall()) {
                audioManager.setMode(AudioManager.MODE_NORMAL);
            }
        }
    }
}
