/*
 * Serializable work record: saler and baby names, tip and treatment fields with times and titles,
 * call log, ids and class title, all strings.
 */
package com.ci123.bcmng.bean.model;

import android.support.annotation.Nullable;

import java.io.Serializable;

public class WorkRecordModel implements Serializable
{
    public String saler_name;
    public String week;
    @Nullable
    public String addtime;
    public String babyname;
    public String tip;
    public String i_treat;
    public String call_log;
    public String mem_id;
    public String topic_id;
    public String classtitle;

    public String tip_title;
    public String tip_time;
    public String addname;
    public String i_treat_time;
    public String i_treat_title;
}
