package com.ci123.bcmng.bean.model;

public class TeacherRenewStatisticsModel
{
    /**
     * Counts are strings.
     */
    public String renew_money; //销售总业绩
    public String teacher_id;//	老师ID
    public String teacher_name; //老师姓名
    public String arrive_num; //	到课人数
    public String renew_num; //	续费总人数
    public String sign_num; //	签到人数
    public String refer_num; //	推荐人数
}
