package com.ci123.bcmng.presentationmodel.view;

/**
 * Marker view for the stage detail screen; only the inherited back action is required.
 */
public interface PhaseDetailView extends BaseView {

}
