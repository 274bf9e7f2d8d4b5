/*
 * Holds one row of per-person statistics: id, name and two sums as strings.
 */
package com.ci123.bcmng.bean.model;

/**
 * Description: 按时间顺月份进行排序后的数据
 */

public class ConsultantStatisticsModel
{
    public String cc_id;
    public String name;
    public String sum;
    public String baice_sum;
}
