/*
 * Stand-in of the native SIP engine (com.beltanex.core, not served here): a SIP address
 * "display" <sip:user@domain>.
 */
package com.beltanex.core;

public class FYSipAddress {
    private final String userName;
    private final String domain;
    private final String displayName;

    public FYSipAddress(String userName, String domain, String displayName) {
        this.userName = userName;
        this.domain = domain;
        this.displayName = displayName;
    }

    public String getUserName() {
        return userName;
    }

    public String getDomain() {
        return domain;
    }

    /** Null when the address carries no display name. */
    public String getDisplayName() {
        return displayName;
    }

    public String asStringUriOnly() {
        return "sip:" + userName + "@" + domain;
    }

    @Override
    public String toString() {
        return displayName == null ? asStringUriOnly() : "\"" + displayName + "\" <" + asStringUriOnly() + ">";
    }
}
