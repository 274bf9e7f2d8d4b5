/*
 * Wraps one public list of refer models, named lists.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.ReferModel;

import java.util.ArrayList;

public class ReferData {
    public ArrayList<ReferModel> lists;
}
