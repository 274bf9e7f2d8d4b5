/*
 * Holds one lesson's date, calendar id, time, teacher, class, classroom and course title.
 */
package com.ci123.bcmng.bean.model;

public class OperateLessonModel
{
    public String idate;
    public String cal_id;
    public String stime;
    public String teacher;
    public String class_title;
    public String classroom;
    public String kc_title;
}
