/*
 * Wraps one public list of teacher sign class models, named lists.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.TeacherSignClassModel;

import java.util.ArrayList;

public class TeacherSignClassData {
    public ArrayList<TeacherSignClassModel> lists;
}
