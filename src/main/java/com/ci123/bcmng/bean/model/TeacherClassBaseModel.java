package com.ci123.bcmng.bean.model;

import java.io.Serializable;

public class TeacherClassBaseModel implements Serializable
{
    /**
     * selected is the string "1" or "0", not a boolean, and defaults to "0".
     */
    public String selected = "0"; // 是否被选择 1选中 0未选中
    public String maxnum; // 总学员数
    public String logo;//课程logo
    public String class_title;  // 现班级名称
    public String branch_id; // 所属校区ID
    public String title; // 课程名称
    public String classroom; // 教室
    public String course_id;
    public String branch_title; // 所属校区名称
    public String desc; // 课程描述
    public String stime;
    public String dated;
    public String teacher; // 老师名称
    public String cal_id; // 课节id
    public String pic; // 课程banner
}
