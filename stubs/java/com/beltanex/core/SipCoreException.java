/*
 * Stand-in of the native SIP engine (com.beltanex.core, not served here): the engine's checked error.
 */
package com.beltanex.core;

public class SipCoreException extends Exception {
    public SipCoreException(String message) {
        super(message);
    }
}
