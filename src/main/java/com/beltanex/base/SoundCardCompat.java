/*
 * Maps device model names to a sound card name, so callers can check whether the running device's
 * Build.MODEL needs a substitute card and then fetch that name.
 */
package com.beltanex.base;

import android.os.Build;

import com.beltanex.sdk.FYLog;

import java.util.HashMap;

final class SoundCardCompat {
	/**
	 * Keys must match Build.MODEL exactly, case included; a model not listed gets null from
	 * getCompatibleSoundCard.
	 */
	private static HashMap<String, String> modelMap = new HashMap<String, String>();
	static {
		modelMap.put("MI 3", "openSLES: android sound card");

		modelMap.put("R7", "ANDROID SND (deprecated): Android Sound card");
		modelMap.put("R7c", "ANDROID SND (deprecated): Android Sound card");
		modelMap.put("R7t", "ANDROID SND (deprecated): Android Sound card");
		modelMap.put("R7s", "ANDROID SND (deprecated): Android Sound card");
	}

	static boolean needsCompatibility() {
		boolean needCompatible = modelMap.containsKey(Build.MODEL);
		FYLog.logWithType(2, "SoundCardCompat", "needCompatible:" + needCompatible + ", model:" + Build.MODEL
				+ ", " + modelMap.get(Build.MODEL));
		return needCompatible;
	}

	static String getCompatibleSoundCard() {
		return modelMap.get(Build.MODEL);
	}

}
