/*
 * Holds one call's times, length, numbers and recording URL, like CallContactModel but without
 * mem_id.
 */
package com.ci123.bcmng.bean.model;

public class CallInfoModel
{
    public String call_id;

    public String start_time;
    public String stop_time;
    public String length;
    public String called;
    public String callernum;
    public String record_url;
    public String callid;
}
