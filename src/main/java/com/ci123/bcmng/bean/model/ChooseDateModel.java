/*
 * Holds a date range as two yyyy-MM-dd strings, formatted once in the constructor from Date
 * values.
 */
package com.ci123.bcmng.bean.model;

import android.text.format.DateFormat;

import java.util.Date;

public class ChooseDateModel
{
    public String start;
    public String end;

    public ChooseDateModel(Date mStartDate, Date mEndDate)
    {
        // DateFormat.format returns a CharSequence, so the cast is needed; month and day come out
        // zero-padded to two digits.
        start = (String) DateFormat.format("yyyy-MM-dd", mStartDate);
        end = (String) DateFormat.format("yyyy-MM-dd", mEndDate);
    }
}
