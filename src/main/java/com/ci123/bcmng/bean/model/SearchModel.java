/*
 * Holds one search hit: baby name, phone, iservicelevel and member id.
 */
package com.ci123.bcmng.bean.model;

public class SearchModel
{
    public String babyname;
    public String tel;
    public String iservicelevel;
    public String mem_id;
}
