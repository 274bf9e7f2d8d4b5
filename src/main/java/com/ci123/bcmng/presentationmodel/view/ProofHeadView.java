/*
 * Empty extension of BaseView; implementers supply only the doBack callback.
 */
package com.ci123.bcmng.presentationmodel.view;

public interface ProofHeadView extends BaseView {

}
