/*
 * Stand-in of the native SIP engine (com.beltanex.core, not served here): the parameters a call is
 * placed or answered with.
 */
package com.beltanex.core;

import java.util.HashMap;
import java.util.Map;

public class FYSipCallParams {
    private boolean videoEnabled;
    private int audioBandwidth;
    private boolean lowBandwidth;
    private final Map<String, String> headers = new HashMap<String, String>();

    public void setVideoEnabled(boolean enabled) {
        videoEnabled = enabled;
    }

    /** In kbit/s; 0 = no limit. */
    public void setAudioBandwidth(int kbps) {
        audioBandwidth = kbps;
    }

    public void enableLowBandwidth(boolean enabled) {
        lowBandwidth = enabled;
    }

    public void addCustomHeader(String name, String value) {
        headers.put(name, value);
    }
}
