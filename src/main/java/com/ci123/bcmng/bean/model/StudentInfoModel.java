package com.ci123.bcmng.bean.model;

/**
 * Description:学员Model
 */

public class StudentInfoModel
{
    /**
     * rest_ks and is_call are strings and need parsing before any numeric or flag check.
     */
    public String mem_id;//学员ID
    public String mem_name;//学员名称
    public String rest_ks;//学员剩余课时
    public String is_call;//0不能拨打电话，1可以拨打电话
    public String class_name;//学员所在班级
    public String tel;//学员的联系方式
    public String time_last;//学员续费剩余时间
    public String mem_logo;//学员logo
}
