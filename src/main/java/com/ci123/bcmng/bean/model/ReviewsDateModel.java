/*
 * Holds one date's lessons for review, with a selected flag defaulting to the string "0".
 */
package com.ci123.bcmng.bean.model;

import java.util.ArrayList;

/**
 * Description:点评老师
 */

public class ReviewsDateModel
{
    public String selected = "0";
    public String dated; // 课程日期
    public String today; // 所选日期为当前日期1/所选日期为非当前天0
    public ArrayList<ReviewsLessonModel> lists;
}
