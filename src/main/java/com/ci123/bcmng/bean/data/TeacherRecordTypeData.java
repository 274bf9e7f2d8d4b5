/*
 * Holds a list of TeacherRecordTRModel entries under type_list.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.TeacherRecordTRModel;

import java.util.ArrayList;

public class TeacherRecordTypeData {
    public ArrayList<TeacherRecordTRModel> type_list;
}
