/*
 * Extends BaseView with one callback that receives a PhaseBean for display.
 */
package com.ci123.bcmng.presentationmodel.view;

import com.ci123.bcmng.bean.PhaseBean;

public interface PhaseListView extends BaseView{

    void initialPhaseData(PhaseBean bean);
}
