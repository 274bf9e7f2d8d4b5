/*
 * Screen contract for the index page. Three callbacks push data or layout changes to the screen,
 * and getIdentity is the only call that reads state back.
 */
package com.ci123.bcmng.presentationmodel.view;

import com.ci123.bcmng.bean.ConsultInfoBean;

/**
 * View of the index screen: side-menu toggle, consultant counters loaded, the login's role bitmask
 * (ceo 4 | saler 2 | teacher 1) and a manager list height update.
 */
public interface IndexView extends BaseView {

    void toggle();

    void doConsultInfoBack(ConsultInfoBean consultInfoBean);

    int getIdentity();

    void doUpdateHeight();
}
