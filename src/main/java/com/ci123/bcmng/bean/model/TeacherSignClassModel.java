package com.ci123.bcmng.bean.model;

/**
 * Description:顾问签到班级
 */

public class TeacherSignClassModel
{
    /**
     * Both etime and end are present and hold end times.
     */
    public String sdate;//上课日期
    public String teacher;//老师名称
    public String etime;//下课时间
    public String teacher_id;//老师ID
    public String cal_id;//上课课节
    public String kc_id;//课程id
    public String cost;//消耗课时数目
    public String stime;//上课时间
    public String end;//下课时间
    public String kc_title;
}
