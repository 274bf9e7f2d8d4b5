/*
 * Flattened list entry that is either a day header or a single work record, chosen by type.
 */
package com.ci123.bcmng.bean.model;

public class NotifyGroupByDayModel {
    public int type; // 1 head 2 notify
    public String sdate;
    public WorkRecordModel notify;

    public NotifyGroupByDayModel(int mType,String mSdate,WorkRecordModel mNotify)
    {
        this.type = mType;
        this.sdate = mSdate;
        this.notify = mNotify;
    }
}
