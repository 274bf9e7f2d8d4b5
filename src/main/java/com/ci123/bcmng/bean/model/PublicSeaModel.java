package com.ci123.bcmng.bean.model;

/**
 * Description:公海列表
 */

public class PublicSeaModel
{
    /**
     * All values are display strings from the server.
     */
    public String from_public;//是否公海续费
    public String dService;//顾问名称

    public String timelast;//分配时间
    public String ptime;//添加时间
    public String tel;//联系方式
    public String mem_id;//ID
    public String promo_title;//渠道
    public String babyname;//学员名字
    public String stage;//阶段

}
