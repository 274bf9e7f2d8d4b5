package com.ci123.bcmng.bean.model;

/**
 * Description:续费列表
 */

public class RenewStudentModel
{
    /**
     * Price and hour counts are strings.
     */
    public String mem_id;//学员ID
    public String mem_name;//学员名称
    public String mem_service;//学员所属顾问
    public String mem_tel;//联系方式
    public String contract_id;//期Id
    public String contract_price;//期价格
    public String contract_ks;//购买课时数
    public String contract_addtime;//期开始时间
}
