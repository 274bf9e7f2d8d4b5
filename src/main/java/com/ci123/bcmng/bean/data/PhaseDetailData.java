/*
 * Same shape as the phase list holder: one public list of phase models.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.PhaseModel;

import java.util.ArrayList;

public class PhaseDetailData {
    public ArrayList<PhaseModel> lists;
}
