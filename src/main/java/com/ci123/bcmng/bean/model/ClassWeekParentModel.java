/*
 * Wraps a TeacherClassModel with an expand flag; the field defaults to false, but the constructor
 * sets it to the given value.
 */
package com.ci123.bcmng.bean.model;

public class ClassWeekParentModel
{
    public TeacherClassModel cModel;
    public boolean expand = false;

    public ClassWeekParentModel(boolean mExpand, TeacherClassModel mCModel)
    {
        this.expand = mExpand;
        this.cModel = mCModel;
    }
}
