/*
 * Empty extension of BaseView, so implementers provide only doBack.
 */
package com.ci123.bcmng.presentationmodel.view;

public interface ViewerView extends BaseView{

}
