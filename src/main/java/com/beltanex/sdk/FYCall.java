/*
 * Drives voice calls through the SIP core. The dial methods validate their input, clear the shared
 * callId and dialedNumber, then pass the request to TaskExecutor; startOutgoingCall and the
 * callback notify methods store the results and report them. A private CallStateListener,
 * registered in init, turns SIP call-state changes into FYCallListener events, and each event is
 * posted to the main-thread Handler. callId and dialedNumber are static and shared by all these
 * paths: they are reset when a call is started and again on CallReleased. init must run first,
 * because it supplies the Context and the Handler that every notification needs.
 */
package com.beltanex.sdk;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.beltanex.base.FYSipManager;
import com.beltanex.base.NetworkUtils;
import com.beltanex.core.CallDirection;
import com.beltanex.core.FYSipAddress;
import com.beltanex.core.FYSipCall;
import com.beltanex.core.FYSipCallParams;
import com.beltanex.core.FYSipCore;
import com.beltanex.core.SipCoreEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Call manage, such as start/end/reject/answer call, and toggle mute/speaker.
 */
public class FYCall {
    /**
     * showNumber follows the default setting for the current call.
     */
    public static final int SHOW_NUMBER_DEFAULT = 0;

    /**
     * showNumber is on for the current call.
     */
    public static final int SHOW_NUMBER_ON = 1;

    /**
     * showNumber is off for the current call.
     */
    public static final int SHOW_NUMBER_OFF = 2;

    /**
     * Set by init and passed to TaskExecutor and NetworkUtils; it is null until init runs.
     */
    private Context context;
    /**
     * Posts every listener callback onto the main looper. While it is null, the notify loops skip
     * posting, so listeners hear nothing.
     */
    private Handler mainHandler;
    /**
     * Kept as a single instance so that init can remove it and add it again, which stops repeated
     * init calls from registering it twice on the core.
     */
    private CallStateListener callStateListener = new CallStateListener();
    /**
     * Static list shared by every caller and walked each time an event fires. Duplicates are
     * allowed, so a listener added twice is notified twice per event.
     */
    private static List<FYCallListener> listeners = new ArrayList<FYCallListener>();
    /**
     * Number recorded for the outgoing call; for outgoing calls, CallStateListener reports this
     * value instead of the SIP peer. Cleared on each dial request and on CallReleased.
     */
    private static String dialedNumber;
    /**
     * Call identifier set by startOutgoingCall or notifyCallbackSuccessful. It is empty between
     * calls and null before the first one.
     */
    private static String callId;


    /**
     * Singleton holder.
     */
    private static class SingletonHolder {
        /**
         * Created on first access to the holder class; JVM class initialization guarantees a
         * single instance.
         */
        static final FYCall instance = new FYCall();
    }

    /**
     * Singleton getter.
     */
    public static FYCall instance() {
        return SingletonHolder.instance;
    }

    private FYCall() {
    }

    /**
     * Add a call listener.
     *
     * @param listener The call listener.
     */
    public static void addListener(FYCallListener listener) {
        // A null listener is logged and never stored.
        if (listener != null) {
            listeners.add(listener);
        } else {
            FYLog.logDebug("FYCallListener add failed, listener is null.");
        }
    }

    /**
     * Remove a call listener.
     *
     * @param listener
     */
    public static void removeListener(FYCallListener listener) {
        // Removes one occurrence only, so a listener added twice stays registered once.
        listeners.remove(listener);
    }

    /**
     * Must run before dialing or handling events, because it stores the context and creates the
     * main-thread handler. If no SIP core exists yet, the state listener is not attached, and no
     * call events reach listeners until init runs again.
     */
    public void init(Context context) {
        this.context = context;
        mainHandler = new Handler(context.getMainLooper());
        FYSipCore core = FYSipManager.getCoreOrNull();
        if (core != null) {
            // Removing the listener first keeps repeated init calls from adding the same listener
            // object to the core twice.
            core.removeListener(callStateListener);
            core.addListener(callStateListener);
        }
    }

    /**
     * 呼叫专线号
     *
     * @param fyAccountId    被叫专线号
     * @param showNumberType 显示线路号标记。
     *                       1：显示，0：按"号码保护"设置显示，2：不显示
     * @param isRecord       是否录音
     * @param extraData      透传数据，最大长度300个单字节字符
     */
    public void networkCall(String fyAccountId, int showNumberType, boolean isRecord, String extraData) {
        FYLog.logUserEvent("FYCall", "invoke networkCall(), fyAccountId:" + fyAccountId + ", showNumberType:" + showNumberType + ", isRecord:" + isRecord + ", extraData:" + extraData);
        // validateCall already reports its failures to listeners, so a false result needs no
        // further handling here.
        if (validateCall(fyAccountId, showNumberType)) {
            // When the client is disconnected, listeners get onCallFailed with 302104 and no dial
            // takes place.
            if (!FYClient.instance().isConnected()) {
                reportError(302104, 0);
            } else {
                // The shared state is cleared before the request so that values from an earlier
                // call are not reported while this one is set up; startOutgoingCall fills them in
                // later.
                callId = "";
                dialedNumber = "";
                TaskExecutor.startCall(context, fyAccountId, showNumberType, isRecord, extraData);
            }
        }
    }

    /**
     * 呼叫对方电话
     *
     * @param showNumberType 1：显示，0：按"号码保护"设置显示，2：不显示
     * @param isRecord       是否录音
     * @param extraData      透传数据
     */
    public void directCall(String number, int showNumberType, boolean isRecord, String extraData) {
        FYLog.logUserEvent("FYCall", "invoke directCall(), number:" + number + ", showNumberType:" + showNumberType + ", isRecord:" + isRecord + ", extraData:" + extraData);
        // Same checks and reset as networkCall, but the number is dialed through
        // TaskExecutor.startDialCall.
        if (validateCall(number, showNumberType)) {
            if (!FYClient.instance().isConnected()) {
                reportError(302104, 0);
            } else {
                callId = "";
                dialedNumber = "";
                TaskExecutor.startDialCall(context, number, showNumberType, isRecord, extraData);
            }
        }
    }


    /**
     * 呼叫回拨
     * 呼叫第三方电话
     *
     * @param number         接收方电话
     * @param showNumberType 1：显示，0：按"号码保护"设置显示，2：不显示
     * @param isRecord       是否录音
     * @param extraData      透传数据，最大长度300个单字节字符
     */
    public void callback(String number, int showNumberType, boolean isRecord, String extraData) {
        FYLog.logUserEvent("FYCall", "invoke callback(), number:" + number + ", showNumberType:" + showNumberType + ", isRecord:" + isRecord + ", extraData:" + extraData);
        // No connection check is made here, unlike in networkCall and directCall.
        if (validateCall(number, showNumberType)) {
            callId = "";
            dialedNumber = "";
            TaskExecutor.startCallback(context, number, showNumberType, isRecord, extraData);
        }
    }

    /**
     * Runs three checks in order: empty number, then showNumberType outside 0 to 2, then an
     * existing current call. Only the first failing check is reported. Example: an empty number
     * with showNumberType 5 reports 302102 alone.
     */
    private boolean validateCall(String number, int showNumberType) {
        boolean result = true;
        if (TextUtils.isEmpty(number)) {
            notifyCallFailed(302102, 0, null);
            result = false;
        } else if (showNumberType != SHOW_NUMBER_DEFAULT && showNumberType != SHOW_NUMBER_ON && showNumberType != SHOW_NUMBER_OFF) {
            notifyCallFailed(302103, 0, null);
            result = false;
        } else {
            // A missing core counts as having no current call, so this check passes.
            FYSipCall call = FYSipManager.getCore() == null ? null : FYSipManager.getCore().getCurrentCall();
            if (call != null) {
                FYLog.logDebug("Already have a call, can not call out.");
                notifyCallFailed(302106, 0, null);
                result = false;
            }
        }
        return result;
    }

    /**
     * @return 呼叫ID
     */
    public String getCallId() {
        // Empty right after a dial request and after CallReleased; null only before any call has
        // been started.
        return callId;
    }

    /**
     * 挂断电话
     */
    public void endCall() {
        // Without a core there is nothing to terminate, so the request is only logged.
        if (!isSdkReady()) {
            FYLog.logUserEvent("FYCall", "End call sanityCheck false");
        } else {
            FYSipCore core = FYSipManager.getCore();
            FYSipCall call = core.getCurrentCall();
            if (call != null) {
                FYLog.logUserEvent("FYCall", "invoke endCall(): " + callId);
                core.terminateCall(call);
            } else {
                FYLog.logUserEvent("FYCall", "There's no call to end.");
            }
        }
    }

    /**
     * 接听来电
     */
    public void answerCall() {
        FYLog.logUserEvent("FYCall", "invoke answerCall().");
        if (isSdkReady()) {
            FYSipCore core = FYSipManager.getCore();
            FYSipCall currentCall = core.getCurrentCall();
            // When there is no current call, the call list is searched for one in IncomingReceived
            // state.
            if (currentCall == null) {
                FYSipCall[] calls = core.getCalls();
                // The loop does not break, so when several calls are incoming, the last matching
                // call in the array is the one answered.
                for (FYSipCall call : calls) {
                    if (call != null && FYSipCall.State.IncomingReceived == call.getState()) {
                        currentCall = call;
                    }
                }
                // When no candidate is found, listeners get onCallFailed with 302105 and nothing
                // is answered.
                if (currentCall == null) {
                    FYLog.logDebug("There's no call to answer.");
                    notifyCallFailed(302105, 0, null);
                    return;
                }
            }
            // Answers with audio only, because video is always disabled in these parameters.
            FYSipCallParams params = core.createDefaultCallParameters();
            params.setVideoEnabled(false);
            // Low-bandwidth mode is turned on only when NetworkUtils reports that no network is
            // available.
            boolean isLowBandwidthConnection = !NetworkUtils.isNetworkAvailable(context);
            if (isLowBandwidthConnection) {
                params.enableLowBandwidth(true);
                FYLog.logNoop();
            }
            // A false result is only logged; listeners are not notified.
            if (!FYSipManager.getInstance().acceptCallWithParams(currentCall, params)) {
                FYLog.logUserEvent("FYCall", "Answer call failed");
            }
        }
    }

    /**
     * 拒接来电
     */
    public void rejectCall() {
        FYLog.logUserEvent("FYCall", "invoke rejectCall()");
        if (isSdkReady()) {
            FYSipCore core = FYSipManager.getCore();
            FYSipCall currentCall = core.getCurrentCall();
            // Same search as in answerCall: it falls back to the last call found in
            // IncomingReceived state.
            if (currentCall == null) {
                FYSipCall[] calls = core.getCalls();
                for (FYSipCall call : calls) {
                    if (call != null && FYSipCall.State.IncomingReceived == call.getState()) {
                        currentCall = call;
                    }
                }
                if (currentCall == null) {
                    FYLog.logDebug("There's no call to reject.");
                    notifyCallFailed(302105, 0, null);
                    return;
                }
            }
            // A call is rejected by terminating it on the core.
            FYSipManager.getCore().terminateCall(currentCall);
        }
    }

    /**
     * Mute微麦
     *
     * @param isEnabled 微麦状态
     */
    public void setMuteEnabled(boolean isEnabled) {
        try {
            // Outside a call the mute state is left unchanged. Exceptions from the core are
            // logged, not thrown.
            if (isInCall()) {
                FYSipManager.getCore().muteMic(isEnabled);
            }
        } catch (Exception e) {
            FYLog.logErrorMessage("setMute error:" + e.getMessage());
        }
    }

    /**
     * @return 是否静音
     */
    public boolean isMuted() {
        // Returns false when the manager or core is missing, instead of failing.
        if (!isSdkReady()) {
            return false;
        }
        return FYSipManager.getCore().isMicMuted();
    }

    /**
     * 开启或关闭免提
     */
    public void setSpeakerEnabled(boolean isEnabled) {
        try {
            // Audio is rerouted only while a call is in progress, so calling this before a call
            // has no effect.
            if (isInCall()) {
                if (isEnabled) {
                    FYSipManager.getInstance().routeAudioToSpeaker();
                } else {
                    FYSipManager.getInstance().routeAudioToReceiver();
                }
            }
        } catch (Exception e) {
            FYLog.logErrorMessage("setSpeaker error:" + e.getMessage());
        }
    }

    /**
     * @return 是否开启了免提
     */
    public boolean isSpeakerEnabled() {
        if (!isSdkReady()) {
            return false;
        }
        return FYSipManager.getCore().isSpeakerEnabled();
    }

    /**
     * @return 是否创建
     */
    private static boolean isSdkReady() {
        // Both the manager instance and its core must exist.
        return FYSipManager.getInstance() != null && FYSipManager.getCore() != null;
    }

    /**
     * @return 是否线路正在使用
     */
    public boolean isInCall() {
        boolean incall = false;
        try {
            // A missing core throws here, and that is treated as not being in a call, so the
            // method returns false instead of propagating the exception.
            incall = FYSipManager.getCore().isIncall();
        } catch (Exception e) {

        }
        return incall;
    }

    /**
     * 停止响铃
     */
    public void stopRinging() {
        FYLog.logUserEvent("FYCall", "invoke stopRinging()");
        // Ringing is stopped only while isInCall reports true; otherwise the request is just
        // logged.
        if (isInCall()) {
            FYSipManager manager = FYSipManager.getInstance();
            if (manager != null) {
                manager.stopRinging();
            }
        } else {
            FYLog.logDebug("Not incall, can not stop ring.");
        }
    }

    /**
     * 发送DTMF消息
     */
    public void sendDtmf(char number) {
        FYLog.logUserEvent("FYCall", "invoke sendDtmf(): " + number);
        if (isSdkReady()) {
            FYSipCore core = FYSipManager.getCore();
            // Sends the tone to the peer, then also plays it locally, passing 100 as the duration.
            core.sendDtmf(number);
            core.playDtmf(number, 100);
        }
    }

    /**
     * 回调 开始外呼失败
     */
    final void notifyCallbackFailed(int error, final String message) {
        // The SIP error is fixed at 0 for callback failures.
        final FYError fyError = new FYError(error, 0, message);
        // Each listener gets its own posted Runnable. Without a handler, which is the case before
        // init, nothing is delivered.
        for (final FYCallListener l : listeners) {
            if (mainHandler != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (l != null) {
                            l.onCallbackFailed(fyError);
                        }
                    }
                });
            }
        }
        // Resets mute and speaker; both calls act only if a call is still in progress.
        setMuteEnabled(false);
        setSpeakerEnabled(false);
    }

    /**
     * 通话过程状态上报
     *
     * @param error      错误码
     * @param sipError   sipError
     */
    final void reportError(int error, int sipError) {
        // Shorthand for notifyCallFailed with no message.
        notifyCallFailed(error, sipError, null);
    }


    /**
     * 回调 呼叫失败
     *
     * @param error
     * @param message
     */
    final void notifyCallFailed(int error, int sipError, final String message) {
        // Built once and shared by every listener's Runnable.
        final FYError fyError = new FYError(error, sipError, message);
        for (final FYCallListener l : listeners) {
            if (mainHandler != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (l != null) {
                            l.onCallFailed(fyError);
                        } else {
                            FYLog.logDebug("invoke onCallFailed, FYCallListener is null.");
                        }
                    }
                });
            }
        }
    }

    /**
     * 开始外呼
     */
    final void startOutgoingCall(final String callee, final String callId, final String dialedNumber) {
        FYLog.logNoop();
        // callId and dialedNumber are stored before the readiness checks, so they hold the new
        // values even when the dial is refused with an error.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                FYCall.callId = callId;
                FYCall.dialedNumber = dialedNumber;
                if (!isSdkReady()) {
                    // A missing manager or core is reported as 302101 with SIP error 300401.
                    notifyCallFailed(302101, 300401, null);
                } else if (!FYClient.instance().isConnected()) {
                    reportError(302104, 0);
                } else {
                    FYLog.logUserEvent("FYCall", "SIP newOutgoingCall, number:" + callee + ", callId:" + FYCall.callId);
                    // callee is passed as both the address and the display name, tagged with the
                    // stored callId.
                    FYSipManager.getInstance().newOutgoingCall(callee, callee, FYCall.callId);
                }
            }
        });
    }

    /**
     * 回调 成功发起回拨请求
     */
    final void notifyCallbackSuccessful(String callId) {
        FYLog.logNoop();
        // Stored right away on the calling thread; listeners are notified later, on the main
        // thread.
        FYCall.callId = callId;
        for (final FYCallListener listener : listeners) {
            if (mainHandler != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onCallbackSuccessful();
                        }
                    }
                });
            }
        }
    }

    /**
     * Translates SIP call states into listener callbacks. StreamsRunning and any state not handled
     * below produce no event.
     */
    private class CallStateListener extends SipCoreEventListener {
        @Override
        public void callState(FYSipCore core, FYSipCall call, FYSipCall.State state, String message) {
            // peerNum is the display name when one exists. Otherwise it is the URI with "sip:"
            // removed and everything from "@" dropped. Example: sip:861234@host becomes 861234,
            // and the step below then turns it into 1234.
            String peerNum = "";
            FYSipAddress remoteAddress = call.getRemoteAddress();
            if (remoteAddress != null) {
                peerNum = remoteAddress.getDisplayName();
            }
            if (peerNum == null) {
                peerNum = remoteAddress.asStringUriOnly();
                if (peerNum.contains("sip:")) {
                    peerNum = peerNum.replace("sip:", "");
                }
                if (peerNum.contains("@")) {
                    String[] names = peerNum.split("@");
                    peerNum = names[0];
                }
            }

            // Any peer string that begins with 86 loses those two characters, whatever its length.
            if (peerNum.startsWith("86")) {
                peerNum = peerNum.substring(2);
            }

            final String peerName;
            // 外拨电话使用拨出时记录的号码
            if (call.getDirection() == CallDirection.Outgoing) {
                peerName = dialedNumber;
            } else {
                peerName = peerNum;
            }


            FYLog.logNoop();
            FYLog.logNoop();
            FYLog.logUserEvent("FYCall", "callState:" + state + ", message:" + message);

            if (state == FYSipCall.State.OutgoingInit) {
                final String outNumber;
                if (call.getDirection() == CallDirection.Outgoing && !TextUtils.isEmpty(dialedNumber)) {
                    outNumber = dialedNumber;
                } else {
                    outNumber = peerName;
                }
                for (final FYCallListener listener : listeners) {
                    if (mainHandler != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onOutgoingCall(outNumber);
                                }
                            }
                        });
                    }
                }
            } else if (state == FYSipCall.State.IncomingReceived) {
                // Incoming calls always report the SIP-derived peerNum, never dialedNumber.
                for (final FYCallListener listener : listeners) {
                    if (mainHandler != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onIncomingCall(peerName);
                                }
                            }
                        });
                    } else {
                        FYLog.logSkip();
                    }
                }
            } else if (state == FYSipCall.State.Error) {
                // Error states are mapped to codes by their SIP reason text in handleCallFailed.
                handleCallFailed(message);
            } else if (state == FYSipCall.State.CallEnd) {
                // Lastly check call end reason to send the correct error source to the user
                if ("Call declined".equalsIgnoreCase(message)) {
                    // call declined : failed
                    reportError(302202, 0);
                } else {
                    // Any end reason other than a decline counts as a normal hang-up: onCallEnd is
                    // posted, then mute and speaker are reset. A declined call reports 302202
                    // without these resets.
                    for (final FYCallListener listener : listeners) {
                        if (mainHandler != null) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.onCallEnd();
                                    }
                                }
                            });
                        }
                    }

                    // Runs right after posting, before listeners have handled onCallEnd. Both
                    // calls do nothing once the core no longer reports a call in progress.
                    setMuteEnabled(false);
                    setSpeakerEnabled(false);
                }
            } else if (state == FYSipCall.State.StreamsRunning) {
            } else if (state == FYSipCall.State.Connected) {
                // onCallRunning is triggered by Connected, not by StreamsRunning.
                for (final FYCallListener listener : listeners) {
                    if (mainHandler != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onCallRunning(peerName);
                                }
                            }
                        });
                    }
                }
            } else if (state == FYSipCall.State.OutgoingEarlyMedia || state == FYSipCall.State.OutgoingRinging) {
                // Both early media and ringing report onCallAlerting, so listeners can receive it
                // more than once for one call.
                for (final FYCallListener listener : listeners) {
                    if (mainHandler != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onCallAlerting(peerName);
                                }
                            }
                        });
                    }
                }
            } else if (state == FYSipCall.State.CallReleased) {
                // Clearing the shared state here leaves getCallId empty until the next call sets
                // it.
                callId = "";
                dialedNumber = "";
            }
        }

        /**
         * Maps SIP reason phrases to error codes, ignoring case except for "Not Online", which
         * must match exactly. Unrecognized text, including null, falls through to 302101 with SIP
         * error 300400, and the raw message is passed on.
         */
        private void handleCallFailed(String message) {
            if ("Call declined".equalsIgnoreCase(message)) {
                // call declined : failed
                reportError(302202, 0);
            } else if ("Not Online".equals(message)) {
                reportError(302201, 0);
            } else if ("Request Timeout".equalsIgnoreCase(message)) {
                reportError(302204, 0);
            } else if ("Busy here".equalsIgnoreCase(message)) {
                reportError(302203, 0);
            } else if ("Forbidden".equalsIgnoreCase(message)) {
                reportError(302206, 0);
            } else if ("Temporarily unavailable".equalsIgnoreCase(message)) {
                reportError(302207, 0);
            } else if ("Interval too brief".equalsIgnoreCase(message)) {
                reportError(302205, 0);
            } else if ("Request terminated".equalsIgnoreCase(message)) {
                reportError(302208, 0);
            } else if ("Not Found".equalsIgnoreCase(message)) {
                reportError(302209, 0);
            } else if ("Payment Required scs;cause=2;text=\"no balance\"".equalsIgnoreCase(message)) {
                // The whole reason text, including the scs parameters and the quoted text, must
                // match for 302210 to be reported.
                reportError(302210, 0);
            } else {
                FYLog.log(2, "call", "handleCallFailed:" + message);
                // Others
                notifyCallFailed(302101, 300400, message);
            }
        }

    }
}
