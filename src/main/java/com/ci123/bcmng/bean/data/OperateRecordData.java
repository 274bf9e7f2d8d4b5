/*
 * Wraps one public list of operate record models, named lists.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.OperateRecordModel;

import java.util.ArrayList;

public class OperateRecordData {
    public ArrayList<OperateRecordModel> lists;
}
