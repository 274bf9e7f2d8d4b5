/*
 * Adds no methods; implementers need only BaseView's doBack callback.
 */
package com.ci123.bcmng.presentationmodel.view;

public interface AllContactView extends BaseView{

}
