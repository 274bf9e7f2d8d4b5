/*
 * Both callbacks take a NotifyTypeBean, so only the method called tells which list arrived.
 */
package com.ci123.bcmng.presentationmodel.view;

import com.ci123.bcmng.bean.NotifyTypeBean;

/**
 * View of the record screen; receives the reminder types and the client types.
 */
public interface RecordInfoView extends BaseView {

    void doGetNotifyTypeBack(NotifyTypeBean notifyTypeBean);

    void doGetClientTypeBack(NotifyTypeBean notifyTypeBean);
}
