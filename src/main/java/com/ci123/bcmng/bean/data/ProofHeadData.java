/*
 * Holds a list of ProofHeadOutModel entries plus a num string.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.ProofHeadOutModel;

import java.util.ArrayList;

public class ProofHeadData {
    public ArrayList<ProofHeadOutModel> lists;
    public String num;
}
