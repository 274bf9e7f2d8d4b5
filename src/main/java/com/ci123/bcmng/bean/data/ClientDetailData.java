/*
 * Pairs one client info model with one work record model held as last_topic.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.ClientInfoModel;
import com.ci123.bcmng.bean.model.WorkRecordModel;

public class ClientDetailData {
    public ClientInfoModel info;
    public WorkRecordModel last_topic;
}
