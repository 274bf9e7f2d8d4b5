/*
 * Groups three public lists of level, stage and promo models under grade_lists, stage_lists and
 * promo_lists; none has an initializer, so each starts null.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.LevelModel;
import com.ci123.bcmng.bean.model.PromoModel;
import com.ci123.bcmng.bean.model.StageModel;

import java.util.ArrayList;

public class ClientSomeData {
    public ArrayList<LevelModel> grade_lists;
    public ArrayList<StageModel> stage_lists;
    public ArrayList<PromoModel> promo_lists;

}
