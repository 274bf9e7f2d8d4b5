/*
 * Flat list entry that is either a date header or one ProofHeadModel, told apart by type.
 */
package com.ci123.bcmng.bean.model;

public class ProofPinnedModel {
    public int type;    // 1 head 2 proof
    public String date;
    public ProofHeadModel proof;

    public ProofPinnedModel(int mType, String mDate, ProofHeadModel mProof) {
        type = mType;
        date = mDate;
        proof = mProof;
    }
}
