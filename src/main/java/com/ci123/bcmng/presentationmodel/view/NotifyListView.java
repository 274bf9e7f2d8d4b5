/*
 * Adds one callback to BaseView, through which the loaded reminder groups reach the screen.
 */
package com.ci123.bcmng.presentationmodel.view;

import com.ci123.bcmng.bean.NotifyGroupBean;

/**
 * View of the reminder list; receives the grouped reminders.
 */
public interface NotifyListView extends BaseView {

    void doGetNotifyListBack(NotifyGroupBean notifyGroupBean);
}
