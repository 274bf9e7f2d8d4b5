/*
 * Pairs a stage id with its title, both strings.
 */
package com.ci123.bcmng.bean.model;

//阶段对象
public class StageModel
{
    public String stage_id;
    public String title;
}
