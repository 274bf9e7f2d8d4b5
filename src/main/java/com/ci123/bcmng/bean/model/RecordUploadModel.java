/*
 * Serializable description of one recorded call to upload: file name, three timestamps and the
 * dialed number, all strings set once in the constructor.
 */
package com.ci123.bcmng.bean.model;

import java.io.Serializable;

public class RecordUploadModel implements Serializable
{
    public String fileName;     // 文件名称
    public String startTime;    // 拨打的时间戳
    public String stopTime;     // 挂断的时间戳
    public String callTime;     // 通话的时间戳
    public String called;       // 拨打的电话号码

    /**
     * Arguments go file, start, stop, call time, number; all are Strings, so a swapped pair still
     * compiles and silently mislabels values.
     */
    public RecordUploadModel(String mFileName, String mStartTime, String mStopTime, String mCallTime, String mCalled)
    {
        this.fileName = mFileName;
        this.startTime = mStartTime;
        this.stopTime = mStopTime;
        this.callTime = mCallTime;
        this.called = mCalled;
    }
}
