/*
 * Wraps one public list of teacher renew statistics models, named lists.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.TeacherRenewStatisticsModel;

import java.util.ArrayList;

public class RenewStatisticsData {
    public ArrayList<TeacherRenewStatisticsModel> lists;

}
