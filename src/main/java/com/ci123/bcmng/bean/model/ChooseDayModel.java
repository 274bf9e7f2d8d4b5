package com.ci123.bcmng.bean.model;

public class ChooseDayModel
{
    public boolean sta_select = false;
    public boolean end_select = false;
    public String dated;
    public String tag;
    public int today = 0;

    /**
     * @param mToday 1 当前天   0正常天  -1无效天
     * @param mDated 日期
     * @param mTag   描述
     */
    public ChooseDayModel(int mToday, String mDated, String mTag)
    {
        today = mToday;
        dated = mDated;
        tag = mTag;
    }
}
