/*
 * Carries xksum and kpsum as strings alongside a list of teacher statistics models.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.TeacherStatisticsModel;

import java.util.ArrayList;

public class TeacherStatisticsData {
    public String xksum;
    public String kpsum;
    public ArrayList<TeacherStatisticsModel> lists;

}
