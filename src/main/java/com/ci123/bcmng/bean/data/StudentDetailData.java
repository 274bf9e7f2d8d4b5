/*
 * Gathers name, tel, mem_id and headimage strings with one teacher record detail model, one
 * contract model, and a list of client info models under introduce_list.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.ClientInfoModel;
import com.ci123.bcmng.bean.model.ContratModel;
import com.ci123.bcmng.bean.model.TeacherRecordDetailModel;

import java.util.ArrayList;

public class StudentDetailData {
    public String name;
    public String tel;
    public String mem_id;
    public String headimage;
    public TeacherRecordDetailModel topic_detail;
    public ContratModel contract_info;
    public ArrayList<ClientInfoModel> introduce_list;

}
