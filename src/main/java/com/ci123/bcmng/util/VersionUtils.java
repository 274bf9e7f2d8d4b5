/*
 * Returns the version name fixed in the generated build configuration when the app was built.
 */
package com.ci123.bcmng.util;

import com.ci123.bcmng.BuildConfig;

/**
 * The app's version name, sent in the web views' user agent.
 */
public class VersionUtils {

    public static String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }
}
