package com.ci123.bcmng.bean.model;

/**
 * Description:签文记录model
 */

public class SignRecordModel
{
    public String time;
    public String name;
    public String money;
    /**
     * state is a numeric code held as a string.
     */
    public String state;//续费  1 续费单 2 退费单 3 请假单 4 活动单9; 体验单8，补课单5，扣课单6，转班单7，贝课券10。
}
