/*
 * Extends BaseView with a confirm callback and one receiving an ImageInfoModel.
 */
package com.ci123.bcmng.presentationmodel.view;

import com.ci123.bcmng.bean.model.ImageInfoModel;

public interface ChooseMultiPicsView extends BaseView{

    public void doConfirm();

    public void doChooseBack(ImageInfoModel model);
}
