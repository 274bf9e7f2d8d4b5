/*
 * Pairs a record type id with its title, both set by the constructor.
 */
package com.ci123.bcmng.bean.model;

public class TeacherRecordTRModel
{
    public String type_id;
    public String type_title;

    public TeacherRecordTRModel(String mId, String mTitle)
    {
        this.type_id = mId;
        this.type_title = mTitle;
    }
}
