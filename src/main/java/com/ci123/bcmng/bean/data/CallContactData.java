/*
 * Carries a list of call contact models plus total_num and no_num, both kept as strings.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.CallContactModel;

import java.util.ArrayList;

public class CallContactData {
    public ArrayList<CallContactModel> lists;
    public String total_num;
    public String no_num;
}
