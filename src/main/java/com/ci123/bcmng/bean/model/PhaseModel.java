package com.ci123.bcmng.bean.model;

/**
 * Description:折班model
 */

public class PhaseModel
{
    public String promo_title;  //	渠道
    public String last; //	分配时间
    public String tel;  //	联系方式
    /**
     * left and right have no meaning recorded here; they hold raw display strings.
     */
    public String left;
    public String right;
    public String id;//ID
    public String stage;    //	购买阶段
    public String ptime;    //	添加时间
    public String age;  //距离满17周岁天数
    public String to_branch;    //是否转校区
    public String from_public;   //是否转公海
}
