/*
 * Holds a list of teacher record detail models, the same model type used singly elsewhere, under
 * topic_list.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.TeacherRecordDetailModel;

import java.util.ArrayList;

public class TeacherRecordListData {
   public ArrayList<TeacherRecordDetailModel> topic_list;
}
