/*
 * Pairs a lesson model with a student model; the constructor stores both references as given,
 * without copying them.
 */
package com.ci123.bcmng.bean.model;

/**
 * Description:待点评的课节与学员model
 */

public class NeedReviewsModel
{
    public TeacherClassBaseModel lesson; // 课节模型
    public ReviewsStudentModel student; // 学员模型

    public NeedReviewsModel(TeacherClassBaseModel mLesson, ReviewsStudentModel mStudent)
    {
        this.lesson = mLesson;
        this.student = mStudent;
    }
}
