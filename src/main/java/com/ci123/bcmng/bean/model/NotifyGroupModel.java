/*
 * Groups the work records of one date string into a list.
 */
package com.ci123.bcmng.bean.model;

import java.util.ArrayList;

public class NotifyGroupModel
{
    public String sdate;
    public ArrayList<WorkRecordModel> lists;
}
