/*
 * Pairs one teacher sign class model, cal, with a list of teacher sign lesson models.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.TeacherSignClassModel;
import com.ci123.bcmng.bean.model.TeacherSignLessonModel;

import java.util.ArrayList;

public class TeacherSignLessonData {

    public TeacherSignClassModel cal;
    public ArrayList<TeacherSignLessonModel> lists;
}
