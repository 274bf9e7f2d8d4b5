/*
 * Stand-in of the native SIP engine (com.beltanex.core, not served here): receiver of the engine's log
 * lines; levels 1 debug, 2 message, 4 warning, 8 error, 16 fatal.
 */
package com.beltanex.core;

public interface FYSipLogHandler {
    void log(String trace, int level, String header, String message, Throwable exception);
}
