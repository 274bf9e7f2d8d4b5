/*
 * Standalone view contract, not a BaseView, with one hideKeyboard callback.
 */
package com.ci123.bcmng.presentationmodel.view;

public interface LoginView {

    public void hideKeyboard();
}
