/*
 * Wraps one public list of level models, left null until assigned.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.LevelModel;

import java.util.ArrayList;

public class LevelData {
    public ArrayList<LevelModel> lists;
}
