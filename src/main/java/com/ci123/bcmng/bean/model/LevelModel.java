package com.ci123.bcmng.bean.model;

public class LevelModel
{
    /**
     * Level id, title and book text, all strings.
     */
    public String grade_id;//期级Id
    public String title;//期级标题
    public String desc;//书籍
}
