/*
 * Holds public sea models in lists and a max_page value kept as a string.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.PublicSeaModel;

import java.util.ArrayList;

public class PublicSeaData {

    public String max_page;
    public ArrayList<PublicSeaModel> lists;
}
