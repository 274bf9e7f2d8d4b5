package com.ci123.bcmng.bean.model;

/**
 * Description:续费model
 */

public class ContratModel
{
    /**
     * Every count here is a string and must be parsed before the sums in the notes can be checked.
     */
    public String leave_times;//请假次数
    public String con_ks;//学员将要进行课时数  leave_times+xrdetail->thours
    public String have_ks;//已用课时数 已上课时数+leave_times+lackksdetail->thours
    public String rest_ks;//剩余课时数(学员合同课时数-已用课时数)
    public String is_renew;//是否可以进行续费操作 0不可以
    public String renew_time;//可续费时间(续费后课时大于10课时)
    public String is_call;//是否可以拨号
}
