/*
 * Holds one teacher record: topic and type ids, content, teacher and member details, time and a
 * list of URL strings.
 */
package com.ci123.bcmng.bean.model;

import java.util.ArrayList;

public class TeacherRecordDetailModel
{
    public String topic_id;
    public String type_id;
    public String cont;
    public String teacher_name;
    public String mem_id;
    public String teacher_id;
    public String type_title;
    public String addtime;
    public String babyname;
    public ArrayList<String> urls;
}
