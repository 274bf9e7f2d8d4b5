/*
 * Wraps one public list of notify type models, named lists.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.NotifyTypeModel;

import java.util.ArrayList;

public class NotifyTypeData {
    public ArrayList<NotifyTypeModel> lists;
}
