/*
 * Adds no methods; the contract is just BaseView's doBack callback.
 */
package com.ci123.bcmng.presentationmodel.view;

public interface ClientDetailView extends BaseView {

}
