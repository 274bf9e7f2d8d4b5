/*
 * Menu item whose private fields carry the Tree annotations and have no getters, so other classes
 * can read them only by reflection, for example by scanning for those annotations. id and pId link
 * an item to its parent id, and clazz holds whatever Class the caller passes.
 */
package com.ci123.bcmng.bean.model;

import com.ci123.bcmng.util.annotation.TreeAnalytic;
import com.ci123.bcmng.util.annotation.TreeNodeClazz;
import com.ci123.bcmng.util.annotation.TreeNodeId;
import com.ci123.bcmng.util.annotation.TreeNodeName;
import com.ci123.bcmng.util.annotation.TreeNodePId;

public class MenuItemModel
{
    @TreeNodeId
    private int id;
    @TreeNodePId
    private int pId;
    @TreeNodeName
    private String name;
    @TreeAnalytic
    private String analytic; // 1 有子层 2最后一层
    @TreeNodeClazz
    private Class clazz;

    public MenuItemModel(int id, int pId, String name, String analytic, Class clazz)
    {
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.analytic = analytic;
        this.clazz = clazz;
    }
}
