/*
 * Holds one returned call record: start and stop times, length, both numbers, recording URL and
 * member id.
 */
package com.ci123.bcmng.bean.model;

/**
 * Description:返回的联系记录model
 */

public class CallContactModel
{
    public String call_id;

    public String start_time;
    public String stop_time;
    public String length;
    public String called;
    public String callernum;
    public String record_url;
    public String mem_id;
    public String callid;
}
