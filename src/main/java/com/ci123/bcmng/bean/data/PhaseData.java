/*
 * Wraps one public list of phase models, left null until assigned.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.PhaseModel;

import java.util.ArrayList;

public class PhaseData {
    public ArrayList<PhaseModel> lists;

}
