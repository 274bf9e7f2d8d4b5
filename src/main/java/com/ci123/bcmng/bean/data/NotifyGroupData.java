/*
 * Wraps one public list of notify group models, named lists.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.NotifyGroupModel;

import java.util.ArrayList;

public class NotifyGroupData {
    public ArrayList<NotifyGroupModel> lists;
}
