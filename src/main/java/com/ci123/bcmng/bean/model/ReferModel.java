/*
 * Holds a member's id and name, an introducer's name, stage, two dates and service name.
 */
package com.ci123.bcmng.bean.model;

public class ReferModel
{

    public String mem_id;
    public String mem_name;
    public String introduce_name;
    public String stage;
    public String add_date;
    public String last_date;
    public String service_name;
}
