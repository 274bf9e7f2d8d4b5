/*
 * Holds name, start and end strings, two string totals, and two lists of the same
 * single-statistics model, lists and baice_lists.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.ConsultantStatisticsSingleModel;

import java.util.ArrayList;

public class ConsultantStatisticsSingleData {
    public String name;
    public String start;
    public String end;
    public String total;
    public String baice_total;
    public ArrayList<ConsultantStatisticsSingleModel> lists;
    public ArrayList<ConsultantStatisticsSingleModel> baice_lists;
}
