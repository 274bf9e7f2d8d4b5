/*
 * Pairs the string cal_comment_need with a list of reviews date models.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.ReviewsDateModel;

import java.util.ArrayList;

public class ReviewsData {
    public String cal_comment_need;
    public ArrayList<ReviewsDateModel> lists;
}
