/*
 * Extends the base lesson fields with photo, comment and sign-in flags and a list of that lesson's
 * students.
 */
package com.ci123.bcmng.bean.model;

import java.util.ArrayList;

/**
 * Description:中间层model
 */

public class ReviewsLessonModel extends TeacherClassBaseModel
{
    public String photo_num;    // 上传照片的状态1上传成功1显示总共未上传多少个学生;
    public String comment_need; // 是否点评0无1有
    public String qd_need;//0没有该学员 1需要签到
    public ArrayList<ReviewsStudentModel> lists;
}
