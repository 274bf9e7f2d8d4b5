package com.ci123.bcmng.bean.model;

/**
 * Description:老师统计
 */

public class TeacherStatisticsSingleModel
{
    /**
     * time holds year and month.
     */
    public String time;//年月
    public String name;//老师姓名
    public String xksum;//续课总人数
    public String kpsum;//考评总次数
}
