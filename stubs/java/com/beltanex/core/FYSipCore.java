/*
 * Stand-in of the native SIP engine (com.beltanex.core.FYSipCore, a liblinphone-style core not served
 * here). A plain Java model without network or media that also plays the other party of a call
 * (setPeerAnswerDelay, peerAnswer, peerEnd, receiveCall): accounts (proxy configs) register
 * Progress -> Ok (Failed "io error" while the network is unreachable) and report Cleared once removed;
 * outgoing calls go Init -> Progress -> Ringing -> Connected -> StreamsRunning when the simulated peer
 * answers (after peerAnswerDelay ms, or peerAnswer()); receiveCall() simulates an incoming call, which
 * is accepted (Connected -> StreamsRunning) or declined; every call ends with CallEnd or Error, then
 * CallReleased. Mic mute and speaker are flags. Listeners hear every change on the main
 * thread, in order.
 */
package com.beltanex.core;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FYSipCore {
    public enum RegistrationState {
        RegistrationNone, RegistrationProgress, RegistrationOk, RegistrationCleared, RegistrationFailed
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<SipCoreEventListener> listeners = new CopyOnWriteArrayList<SipCoreEventListener>();
    private final List<FYSipProxyConfig> configs = new ArrayList<FYSipProxyConfig>();
    private final List<FYSipProxyConfig> unregistering = new ArrayList<FYSipProxyConfig>();
    private FYSipProxyConfig defaultConfig;
    private final List<FYSipCall> calls = new ArrayList<FYSipCall>();
    private FYSipCall currentCall;
    private boolean registerPending;
    private boolean reachable = true;
    private boolean micMuted;
    private boolean speakerEnabled;
    private long peerAnswerDelay = 3000;

    FYSipCore() {
    }

    public void addListener(SipCoreEventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(SipCoreEventListener listener) {
        listeners.remove(listener);
    }

    // ---- accounts and registration

    /** Throws if the identity is unusable: empty user, or a domain that is not "host" or "host:port". */
    public FYSipProxyConfig createProxyConfig(String username, String password, String domain) throws SipCoreException {
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(domain) || !domain.matches("[^:@\\s]+(:\\d{1,5})?")) {
            throw new SipCoreException("Invalid identity sip:" + username + "@" + domain);
        }
        return new FYSipProxyConfig(username, password, domain);
    }

    public synchronized void addProxyConfig(FYSipProxyConfig cfg) {
        if (!configs.contains(cfg)) {
            configs.add(cfg);
            refreshRegisters();
        }
    }

    public synchronized void removeProxyConfig(FYSipProxyConfig cfg) {
        if (configs.remove(cfg)) {
            if (cfg == defaultConfig) {
                defaultConfig = null;
            }
            if (cfg.state == RegistrationState.RegistrationOk || cfg.state == RegistrationState.RegistrationProgress) {
                unregistering.add(cfg);
                refreshRegisters();
            }
        }
    }

    public synchronized FYSipProxyConfig[] getProxyConfigList() {
        return configs.toArray(new FYSipProxyConfig[0]);
    }

    public synchronized void setDefaultProxyConfig(FYSipProxyConfig cfg) {
        defaultConfig = configs.contains(cfg) ? cfg : null;
    }

    public synchronized FYSipProxyConfig getDefaultProxyConfig() {
        return defaultConfig;
    }

    /** Registers every account anew and unregisters removed ones; repeated calls before it runs merge. */
    public synchronized void refreshRegisters() {
        if (!registerPending) {
            registerPending = true;
            handler.post(new Runnable() {
                public void run() {
                    registerAll();
                }
            });
        }
    }

    private synchronized void registerAll() {
        registerPending = false;
        for (FYSipProxyConfig cfg : unregistering) {
            setRegistration(cfg, RegistrationState.RegistrationCleared, "Unregistration done");
        }
        unregistering.clear();
        for (final FYSipProxyConfig cfg : new ArrayList<FYSipProxyConfig>(configs)) {
            if (!reachable) {
                setRegistration(cfg, RegistrationState.RegistrationFailed, "io error");
                continue;
            }
            setRegistration(cfg, RegistrationState.RegistrationProgress, "Refreshing");
            handler.post(new Runnable() {
                public void run() {
                    synchronized (FYSipCore.this) {
                        if (configs.contains(cfg) && cfg.state == RegistrationState.RegistrationProgress) {
                            setRegistration(cfg, RegistrationState.RegistrationOk, "Registration successful");
                        }
                    }
                }
            });
        }
    }

    private void setRegistration(FYSipProxyConfig cfg, RegistrationState state, String message) {
        cfg.state = state;
        FYSipCoreFactoryImpl.log(state == RegistrationState.RegistrationFailed ? 8 : 2,
                "Registration of " + cfg + " (" + message + ")");
        for (SipCoreEventListener l : listeners) {
            l.registrationState(this, cfg, state, message);
        }
    }

    /** Unreachable: registrations fail with "io error"; back to reachable: every account registers again. */
    public synchronized void setNetworkReachable(boolean isReachable) {
        boolean regained = isReachable && !reachable;
        reachable = isReachable;
        if (regained) {
            refreshRegisters();
        }
    }

    // ---- calls

    public FYSipCallParams createDefaultCallParameters() {
        FYSipCallParams params = new FYSipCallParams();
        params.setVideoEnabled(false);
        return params;
    }

    public synchronized FYSipCall inviteAddressWithParams(FYSipAddress to, FYSipCallParams params) throws SipCoreException {
        if (to == null || TextUtils.isEmpty(to.getUserName())) {
            throw new SipCoreException("Invalid callee address");
        }
        final FYSipCall call = new FYSipCall(CallDirection.Outgoing, to);
        calls.add(call);
        currentCall = call;
        change(call, FYSipCall.State.OutgoingInit, "Starting outgoing call");
        if (!reachable) {
            end(call, "Network unreachable");
            return call;
        }
        change(call, FYSipCall.State.OutgoingProgress, "Outgoing call in progress");
        change(call, FYSipCall.State.OutgoingRinging, "Remote ringing");
        if (peerAnswerDelay >= 0) {
            handler.postDelayed(new Runnable() {
                public void run() {
                    peerAnswer(call);
                }
            }, peerAnswerDelay);
        }
        return call;
    }

    public synchronized void acceptCallWithParams(FYSipCall call, FYSipCallParams params) throws SipCoreException {
        if (call == null || call.getDirection() != CallDirection.Incoming || call.answered || call.ending) {
            throw new SipCoreException("No incoming call to accept");
        }
        call.answered = true;
        currentCall = call;
        change(call, FYSipCall.State.Connected, "Connected");
        change(call, FYSipCall.State.StreamsRunning, "Streams running");
    }

    /** Local hang-up, or refusal of a ringing incoming call. */
    public synchronized void terminateCall(FYSipCall call) {
        if (call != null && !call.ending) {
            call.ending = true;
            if (currentCall == call) {
                currentCall = null;
            }
            change(call, FYSipCall.State.CallEnd, "Call terminated");
            release(call);
        }
    }

    public synchronized void pauseAllCalls() {
        for (FYSipCall call : calls) {
            if (call.answered && !call.paused && !call.ending) {
                call.paused = true;
                if (currentCall == call) {
                    currentCall = null;
                }
                change(call, FYSipCall.State.Pausing, "Pausing call");
                change(call, FYSipCall.State.Paused, "Call paused");
            }
        }
    }

    public synchronized void resumeCall(FYSipCall call) {
        if (call != null && call.paused && !call.ending) {
            call.paused = false;
            currentCall = call;
            change(call, FYSipCall.State.Resuming, "Resuming call");
            change(call, FYSipCall.State.StreamsRunning, "Streams running");
        }
    }

    /** The call in progress: an outgoing or answered call that is neither paused nor ending. */
    public synchronized FYSipCall getCurrentCall() {
        return currentCall;
    }

    public synchronized FYSipCall[] getCalls() {
        return calls.toArray(new FYSipCall[0]);
    }

    /** True from the start of a call until it is released. */
    public synchronized boolean isIncall() {
        return !calls.isEmpty();
    }

    // ---- the simulated far end

    /** Delay before the callee answers an outgoing call; negative: only peerAnswer() answers. */
    public synchronized void setPeerAnswerDelay(long millis) {
        peerAnswerDelay = millis;
    }

    public synchronized void peerAnswer(FYSipCall call) {
        if (call != null && call.getDirection() == CallDirection.Outgoing && !call.answered && !call.ending) {
            call.answered = true;
            change(call, FYSipCall.State.Connected, "Connected");
            change(call, FYSipCall.State.StreamsRunning, "Streams running");
        }
    }

    /** The far end hangs up (after answering) or rejects with a SIP reason such as "Busy here". */
    public synchronized void peerEnd(FYSipCall call, String reason) {
        if (call != null && !call.ending) {
            end(call, reason);
        }
    }

    /** An INVITE from the given user; needs a registered account. Returns null if none is registered. */
    public synchronized FYSipCall receiveCall(String from) {
        FYSipProxyConfig cfg = defaultConfig;
        if (cfg == null || cfg.state != RegistrationState.RegistrationOk) {
            return null;
        }
        FYSipCall call = new FYSipCall(CallDirection.Incoming, new FYSipAddress(from, cfg.getDomain(), null));
        calls.add(call);
        change(call, FYSipCall.State.IncomingReceived, "Incoming call");
        return call;
    }

    private void end(FYSipCall call, String reason) {
        call.ending = true;
        if (currentCall == call) {
            currentCall = null;
        }
        change(call, call.answered ? FYSipCall.State.CallEnd : FYSipCall.State.Error, reason);
        release(call);
    }

    private void release(final FYSipCall call) {
        handler.post(new Runnable() {
            public void run() {
                synchronized (FYSipCore.this) {
                    calls.remove(call);
                    notifyCall(call, FYSipCall.State.CallReleased, "Call released");
                }
            }
        });
    }

    private void change(final FYSipCall call, final FYSipCall.State state, final String message) {
        handler.post(new Runnable() {
            public void run() {
                synchronized (FYSipCore.this) {
                    notifyCall(call, state, message);
                }
            }
        });
    }

    private void notifyCall(FYSipCall call, FYSipCall.State state, String message) {
        call.state = state;
        FYSipCoreFactoryImpl.log(state == FYSipCall.State.Error ? 8 : 2, "Call " + call + " (" + message + ")");
        for (SipCoreEventListener l : listeners) {
            l.callState(this, call, state, message);
        }
    }

    // ---- audio and flags

    public synchronized void muteMic(boolean muted) {
        micMuted = muted;
    }

    public synchronized boolean isMicMuted() {
        return micMuted;
    }

    public synchronized void enableSpeaker(boolean enabled) {
        speakerEnabled = enabled;
    }

    public synchronized boolean isSpeakerEnabled() {
        return speakerEnabled;
    }

    /** Without network there is no keep-alive to send: nothing to do. */
    public void enableKeepAlive(boolean enabled) {
    }

    /** Sends an RFC 2833 digit on the current call. */
    public synchronized void sendDtmf(char digit) {
        if (currentCall != null) {
            currentCall.dtmf.append(digit);
        }
    }

    /** Plays a digit's tone locally; there is no audio here, so it is only logged. */
    public void playDtmf(char digit, int durationMs) {
        FYSipCoreFactoryImpl.log(1, "Play DTMF " + digit + " for " + durationMs + " ms");
    }

    /** Without media there is no sound card to choose: nothing to do. */
    public void setSoundCard(String name) {
    }
}
