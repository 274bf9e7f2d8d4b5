/*
 * Bundles today and week count-model lists, two saler total models under try_target and
 * saler_target, and three string fields; fields without initializers start null.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.CountModel;
import com.ci123.bcmng.bean.model.SalerTotalModel;

import java.util.ArrayList;

public class ConsultInfoData {
    public ArrayList<CountModel> today_count;
    public ArrayList<CountModel> week_count;
    public SalerTotalModel try_target;
    public SalerTotalModel saler_target;
    public String try_num;
    public String seaside_num;
    public String treat_average;

}
