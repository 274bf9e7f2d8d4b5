/*
 * Extends BaseView with one callback that receives a ClientSomeBean.
 */
package com.ci123.bcmng.presentationmodel.view;

import com.ci123.bcmng.bean.ClientSomeBean;

public interface ClientInfoView extends BaseView {

    void doGetSomeBack(ClientSomeBean bean);
}
