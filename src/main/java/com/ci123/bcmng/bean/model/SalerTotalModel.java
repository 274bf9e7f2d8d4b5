/*
 * Holds total sales and two completion rates, all as strings.
 */
package com.ci123.bcmng.bean.model;

public class SalerTotalModel
{
    public String kpi_percent;//总业绩完成率
    public String time_percent; //时间完成率
    public String total;//总业绩
}
