package com.ci123.bcmng.bean.model;

import java.util.ArrayList;

public class DateRowModel
{
    public ArrayList<ChooseDayModel> days; //每行的7天
    public String month;
    public boolean isHead = false;

    /**
     * @param mIsHead 是否有头
     * @param mDates  日期
     * @param mMonth  月份
     */
    public DateRowModel(boolean mIsHead, ArrayList<ChooseDayModel> mDates, String mMonth)
    {
        this.isHead = mIsHead;
        this.days = mDates;
        this.month = mMonth;
    }
}
