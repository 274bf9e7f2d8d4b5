/*
 * Groups ProofHeadModel entries under one date string.
 */
package com.ci123.bcmng.bean.model;

import java.util.ArrayList;

public class ProofHeadOutModel {
    public String dated;
    public ArrayList<ProofHeadModel> lists;
}
