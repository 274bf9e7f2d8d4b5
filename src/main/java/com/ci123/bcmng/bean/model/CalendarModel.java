/*
 * Holds one date string, three string flags and the ClassModel entries listed for that date.
 */
package com.ci123.bcmng.bean.model;

import java.util.ArrayList;

public class CalendarModel
{
    public String checked;
    public String last_month;
    public String dated;
    public String has;
    public ArrayList<ClassModel> lists;
}
