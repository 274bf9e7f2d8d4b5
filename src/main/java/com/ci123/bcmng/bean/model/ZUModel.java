/*
 * Holds a single baby_name string.
 */
package com.ci123.bcmng.bean.model;

public class ZUModel
{
    public String baby_name;
}
