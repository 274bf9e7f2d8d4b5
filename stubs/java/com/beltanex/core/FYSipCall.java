/*
 * Stand-in of the native SIP engine (com.beltanex.core, not served here): one call. Its state is
 * the last one the engine reported to its listeners.
 */
package com.beltanex.core;

public class FYSipCall {
    public enum State {
        Idle, IncomingReceived, OutgoingInit, OutgoingProgress, OutgoingRinging, OutgoingEarlyMedia,
        Connected, StreamsRunning, Pausing, Paused, Resuming, Error, CallEnd, CallReleased
    }

    private final CallDirection direction;
    private final FYSipAddress remoteAddress;
    State state = State.Idle;
    // set at once by the engine's operations, before the listeners hear of them
    boolean answered;
    boolean paused;
    boolean ending;
    final StringBuilder dtmf = new StringBuilder();

    FYSipCall(CallDirection direction, FYSipAddress remoteAddress) {
        this.direction = direction;
        this.remoteAddress = remoteAddress;
    }

    public State getState() {
        return state;
    }

    public FYSipAddress getRemoteAddress() {
        return remoteAddress;
    }

    public CallDirection getDirection() {
        return direction;
    }

    /** The DTMF digits sent on this call so far. */
    public String getSentDtmf() {
        return dtmf.toString();
    }

    @Override
    public String toString() {
        return direction + " " + remoteAddress + " " + state;
    }
}
