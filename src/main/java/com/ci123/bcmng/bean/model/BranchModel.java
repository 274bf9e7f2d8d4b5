/*
 * Plain holder for one branch's id and title and the id of its city.
 */
package com.ci123.bcmng.bean.model;

/**
 * Description:校区model
 */

public class BranchModel
{
    public String branch_id;
    public String branch_title;
    public String city_id;
}
