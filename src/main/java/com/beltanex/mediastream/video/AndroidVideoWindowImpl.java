/*
 * Declares the callbacks through which a video window reports that its rendering or preview
 * SurfaceView has become ready or been destroyed.
 */
package com.beltanex.mediastream.video;

import android.view.SurfaceView;

public class AndroidVideoWindowImpl {

	public interface VideoWindowListener {
		void onVideoRenderingSurfaceReady(AndroidVideoWindowImpl vw, SurfaceView surface);
		void onVideoRenderingSurfaceDestroyed(AndroidVideoWindowImpl vw);
		void onVideoPreviewSurfaceReady(AndroidVideoWindowImpl vw, SurfaceView surface);
		void onVideoPreviewSurfaceDestroyed(AndroidVideoWindowImpl vw);
	}
}
