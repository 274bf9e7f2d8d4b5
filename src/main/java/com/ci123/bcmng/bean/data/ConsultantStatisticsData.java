/*
 * Carries consultant statistics models alongside two totals, total and baice_total, kept as
 * strings rather than numbers.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.ConsultantStatisticsModel;

import java.util.ArrayList;

public class ConsultantStatisticsData {
    public String total;
    public String baice_total;
    public ArrayList<ConsultantStatisticsModel> lists;
}
