/*
 * Wraps one public list of consultant models, named lists.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.ConsultantModel;

import java.util.ArrayList;

public class ConsultantData {
    public ArrayList<ConsultantModel> lists;

}
