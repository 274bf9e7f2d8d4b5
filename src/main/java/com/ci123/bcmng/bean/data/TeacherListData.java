/*
 * Wraps one public list of teacher models, named lists.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.TeacherModel;

import java.util.ArrayList;

public class TeacherListData {
    public ArrayList<TeacherModel> lists;
}
