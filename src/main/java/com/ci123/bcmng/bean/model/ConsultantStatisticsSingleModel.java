/*
 * Holds one entry of a person's statistics: time, name, state, money and money id.
 */
package com.ci123.bcmng.bean.model;

/**
 * Description: 顾问个人详情统计
 */

public class ConsultantStatisticsSingleModel
{
    public String time;
    public String name;
    public String state;//1签约，0折班
    public String money;
    public String money_id;
}
