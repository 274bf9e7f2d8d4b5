/*
 * Stand-in of the native SIP engine's factory (com.beltanex.core, not served here). init() also loads
 * the stand-in of the SDK's absent JNI helper library (stubs/native, built to target/native by the
 * build; the system property fy.native.lib names another file).
 */
package com.beltanex.core;

import android.util.Log;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FYSipCoreFactoryImpl {
    private static boolean nativeLoaded;
    private static FYSipLogHandler logHandler;

    public static synchronized void init() {
        if (nativeLoaded) {
            return;
        }
        File lib = new File(System.getProperty("fy.native.lib", "target/native/libfynative.so"));
        try {
            // A library file binds to one class loader only, and test runners may use several: each
            // loader loads its own copy.
            File copy = File.createTempFile("fynative", ".so");
            copy.deleteOnExit();
            Files.copy(lib.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.load(copy.getAbsolutePath());
            nativeLoaded = true;
        } catch (Exception | UnsatisfiedLinkError e) {
            Log.w("FYSipCore", "native helper not loaded from " + lib.getAbsolutePath() + ": " + e);
        }
    }

    public static FYSipCore createSipCore() {
        return new FYSipCore();
    }

    public static void setLogHandler(FYSipLogHandler handler) {
        logHandler = handler;
    }

    static void log(int level, String message) {
        FYSipLogHandler handler = logHandler;
        if (handler != null) {
            handler.log("FYSipCore", level, "[core]", message, null);
        }
    }
}
