/*
 * Stand-in of the native SIP engine (com.beltanex.core, not served here): engine events, overridden
 * as needed; FYSipCore calls them on the main thread.
 */
package com.beltanex.core;

public class SipCoreEventListener {
    public void registrationState(FYSipCore core, FYSipProxyConfig cfg, FYSipCore.RegistrationState state, String message) {
    }

    public void callState(FYSipCore core, FYSipCall call, FYSipCall.State state, String message) {
    }
}
