/*
 * Wraps one public list of search models, named lists.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.SearchModel;

import java.util.ArrayList;

public class SearchData {
    public ArrayList<SearchModel> lists;
}
