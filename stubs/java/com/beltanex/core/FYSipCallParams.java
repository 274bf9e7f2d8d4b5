/*
 * Stand-in of the native SIP engine (com.beltanex.core, not served here): the parameters a call is
 * placed or answered with. The engine here has no media or SIP messages, so none of them changes
 * what a call does.
 */
package com.beltanex.core;

public class FYSipCallParams {

    public void setVideoEnabled(boolean enabled) {
    }

    /** In kbit/s; 0 = no limit. */
    public void setAudioBandwidth(int kbps) {
    }

    public void enableLowBandwidth(boolean enabled) {
    }

    public void addCustomHeader(String name, String value) {
    }
}
