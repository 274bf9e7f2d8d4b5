package com.ci123.bcmng.bean.model;

/**
 * Description:按时间顺月份进行排序后的数据
 */

public class TeacherStatisticsModel
{
    /**
     * Sums are strings.
     */
    public String cc_id;  //老师ID
    public String name;   //老师姓名
    public String xksum;  //续课总人数
    public String kpsum;  //考评总次数
}
