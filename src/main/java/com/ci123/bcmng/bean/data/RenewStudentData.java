/*
 * Wraps one public list of renew student models, named lists.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.RenewStudentModel;

import java.util.ArrayList;

public class RenewStudentData {
    public ArrayList<RenewStudentModel> lists;

}
