/*
 * Wraps one public list of branch models, named lists, with no logic.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.BranchModel;

import java.util.ArrayList;

public class BranchData {
    public ArrayList<BranchModel> lists;

}
