/*
 * Adds a list of TeacherStudentModel entries to the base lesson fields.
 */
package com.ci123.bcmng.bean.model;

import java.io.Serializable;
import java.util.ArrayList;

public class TeacherClassModel extends TeacherClassBaseModel implements Serializable
{
    public ArrayList<TeacherStudentModel> lists;

}
