/*
 * Pairs a title with a count, both kept as strings.
 */
package com.ci123.bcmng.bean.model;

/**
 * Description:统计model
 */

public class CountModel
{
    public String title;
    public String num;
}
