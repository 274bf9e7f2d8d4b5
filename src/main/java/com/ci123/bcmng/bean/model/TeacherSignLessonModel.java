package com.ci123.bcmng.bean.model;

public class TeacherSignLessonModel
{
    /**
     * sign uses "1" for not yet in class.
     */
    public String cal_id; //上课id
    public String lesson_id; //上课id
    public String cont; // 真实点评
    public String mem_id;  //学生id
    public String babyname;
    public String sign;    //是否上下课 1未
}
