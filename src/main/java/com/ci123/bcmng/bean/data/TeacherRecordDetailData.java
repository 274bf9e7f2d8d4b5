/*
 * Wraps one teacher record detail model in the field topic.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.TeacherRecordDetailModel;

public class TeacherRecordDetailData {

    public TeacherRecordDetailModel topic;
}
