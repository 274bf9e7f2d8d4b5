/*
 * Adds a can_apply flag to the base student fields.
 */
package com.ci123.bcmng.bean.model;

import java.io.Serializable;

public class TeacherStudentModel extends StudentModel implements Serializable
{
    public String can_apply; // 是否可以请假
}
