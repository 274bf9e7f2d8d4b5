/*
 * Holds one scheduled class as strings: stage, sign state, course and calendar ids, time, date,
 * title, logo and teacher.
 */
package com.ci123.bcmng.bean.model;

public class ClassModel
{
    public String stage;
    public String sign;
    public String kc_id;
    public String stime;
    public String cal_id;
    public String sdate;
    public String title;
    public String logo;
    public String teacher;
    public String scomment; // 学员可预约课时
    public String end; // 学员是否下课

    public String leave; // 标记是否请过假
}
