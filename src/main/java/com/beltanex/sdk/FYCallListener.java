package com.beltanex.sdk;

/**
 * Call event listener, notify service status of dialing or answering a call.
 *
 */
public interface FYCallListener {

    void onCallAlerting(String displayName);

    void onCallRunning(String displayName);

    void onCallEnd();

    void onCallFailed(FYError error);

    void onIncomingCall(String displayName);

    void onOutgoingCall(String displayName);

    void onCallbackSuccessful();

    void onCallbackFailed(FYError error);
}
