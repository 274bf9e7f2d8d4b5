/*
 * Carries two client-info lists, no_check and check, as plain public fields.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.ClientInfoModel;

import java.util.ArrayList;

public class AssignData {
    public ArrayList<ClientInfoModel> no_check;
    public ArrayList<ClientInfoModel> check;

}
