/*
 * Has the same cal_comment_need string as ReviewsData, but its list holds reviews lesson models.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.ReviewsLessonModel;

import java.util.ArrayList;

public class ReviewsNeedData {
    public String cal_comment_need;
    public ArrayList<ReviewsLessonModel> lists;
}
