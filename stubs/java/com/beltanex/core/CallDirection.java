/*
 * Stand-in of the native SIP engine (com.beltanex.core, a liblinphone-style library not served here):
 * the direction of a call.
 */
package com.beltanex.core;

public enum CallDirection {
    Outgoing, Incoming
}
