/*
 * Holds one request record's ids, type, state, reason and contact fields as strings, with two
 * nested lesson details in cal and from_cal.
 */
package com.ci123.bcmng.bean.model;

public class OperateRecordModel
{
    public String apply_id;
    public String type;
    public String cal_id;
    public String state;
    public String reason;
    public String from_cal_id;
    public String tel;
    public String mid;
    public String ibranch;
    public String babyname;
    public String created;
    public String iteacher;

    public OperateLessonModel cal;
    public OperateLessonModel from_cal;
}
