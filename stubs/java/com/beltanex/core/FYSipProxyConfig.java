/*
 * Stand-in of the native SIP engine (com.beltanex.core, not served here): one SIP account (user,
 * password, registrar domain "host:port") and its registration state.
 */
package com.beltanex.core;

public class FYSipProxyConfig {
    private String username;
    private String password;
    private String domain;
    FYSipCore.RegistrationState state = FYSipCore.RegistrationState.RegistrationNone;

    FYSipProxyConfig(String username, String password, String domain) {
        this.username = username;
        this.password = password;
        this.domain = domain;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public FYSipCore.RegistrationState getState() {
        return state;
    }

    @Override
    public String toString() {
        return "sip:" + username + "@" + domain + " " + state;
    }
}
