/*
 * Holds seven string fields and two lists of review photo models, urls and my_urls; that photo
 * model is imported from the parent bean package, not from model.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.ReviewPhotoModel;

import java.util.ArrayList;

public class ReviewInfoData {

    public String date;
    public ArrayList<ReviewPhotoModel> urls;
    public String this_com;
    public String last_com;
    public String com_sum;
    public String pic_sum;
    public String title;
    public String stime;
    public ArrayList<ReviewPhotoModel> my_urls;

}
