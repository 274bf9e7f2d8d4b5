/*
 * Holds a single string field, cont, and has no behavior.
 */
package com.ci123.bcmng.bean.data;

public class LessonInfoData {
    public String cont;
}
