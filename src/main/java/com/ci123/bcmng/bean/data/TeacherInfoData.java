/*
 * Carries start, end, tip and apply_num as strings plus a list of teacher class models.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.TeacherClassModel;

import java.util.ArrayList;

public class TeacherInfoData {
    public String start;
    public String end;
    public String tip;
    public String apply_num;
    public ArrayList<TeacherClassModel> lists;
}
