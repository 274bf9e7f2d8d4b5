/*
 * Wraps one public list of work record models, named lists.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.WorkRecordModel;

import java.util.ArrayList;

public class WorkRecordData {
    public ArrayList<WorkRecordModel> lists;
}
