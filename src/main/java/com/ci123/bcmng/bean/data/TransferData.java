/*
 * Splits teacher class base models into recommend and others lists, with can_apply and tip
 * strings.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.TeacherClassBaseModel;

import java.util.ArrayList;

public class TransferData {
    public String can_apply;
    public String tip;
    public ArrayList<TeacherClassBaseModel> recommend;
    public ArrayList<TeacherClassBaseModel> others;
}
