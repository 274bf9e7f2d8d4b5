/*
 * Holds a service id, title, branch id and three role flags, all as strings.
 */
package com.ci123.bcmng.bean.model;

/**
 * Description:当前Consultant详情model
 */

public class ConsultantModel
{
    public String service_id;
    public String title;
    public String isaler;
    public String iceo;
    public String iteacher;
    public String branch_id;
}
