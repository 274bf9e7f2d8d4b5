/*
 * Adds phone, comment text and lesson id to the base student fields.
 */
package com.ci123.bcmng.bean.model;

/**
 * Description:点评学生model
 */

public class ReviewsStudentModel extends StudentModel
{
    public String tel;
    public String comment;
    public String lesson_id;
}
