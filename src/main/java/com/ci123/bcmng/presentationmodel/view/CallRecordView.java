/*
 * Declares nothing of its own; doBack from BaseView is the whole contract.
 */
package com.ci123.bcmng.presentationmodel.view;

public interface CallRecordView extends BaseView {

}
