/*
 * Adds one callback to BaseView; WorkRecordPM calls it only for responses whose ret is "1".
 */
package com.ci123.bcmng.presentationmodel.view;

import com.ci123.bcmng.bean.WorkRecordBean;

/**
 * View of the work-record log; receives the records for the chosen range.
 */
public interface WorkRecordView extends BaseView {

    void doSearchBack(WorkRecordBean workRecordBean);
}
