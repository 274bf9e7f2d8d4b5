/*
 * Holds xksum, kpsum, name, cc_id, start and end as strings, plus a list of single teacher
 * statistics models.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.TeacherStatisticsSingleModel;

import java.util.ArrayList;

public class TeacherStatisticsSingleData {
//    cc_id	是教师id
    public String xksum;
    public String kpsum;
    public ArrayList<TeacherStatisticsSingleModel> lists;
    public String name;
    public String cc_id;
    public String start;
    public String end;

}
