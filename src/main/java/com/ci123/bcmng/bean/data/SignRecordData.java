/*
 * Holds sign record models in lists plus a total kept as a string.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.SignRecordModel;

import java.util.ArrayList;

public class SignRecordData {
    public String total;
    public ArrayList<SignRecordModel> lists;
}
