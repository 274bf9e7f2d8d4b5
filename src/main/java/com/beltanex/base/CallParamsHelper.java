/*
 * Process-wide lazily created singleton that switches video and audio bandwidth on call parameters
 * according to mode; mode is private and set only to 0 in the constructor, so applyParams takes
 * the video branch.
 */
package com.beltanex.base;

import com.beltanex.core.FYSipCallParams;

public final class CallParamsHelper
{
	private int mode;
	
	private static CallParamsHelper instance;
	
	private CallParamsHelper() {
		mode = 0;
	}

	public static final synchronized CallParamsHelper getInstance(){
		if(instance == null){
			instance = new CallParamsHelper();
		}
		return instance;
	}

	public final void applyParams(FYSipCallParams cp) {
		if (cp == null)
			return;

		// Only mode 2 selects audio-only; every other value enables video.
		boolean enableVideo = mode != 2;

		if (enableVideo) {
			cp.setVideoEnabled(true);
			cp.setAudioBandwidth(0);
		} else {
			cp.setVideoEnabled(false);
			cp.setAudioBandwidth(40);
		}
	}
	
	
}
