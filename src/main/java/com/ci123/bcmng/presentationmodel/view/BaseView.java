/*
 * Shared view contract: every interface extending it inherits the single doBack callback.
 */
package com.ci123.bcmng.presentationmodel.view;

public interface BaseView{

    void doBack();
}
