/*
 * Models one node of a tree that links both ways: the parent by reference, the children in a list,
 * and ids plus a parent id kept alongside. Level and visibility are not stored; they are worked
 * out by walking the parent chain, so they stay correct after a node is re-parented. Expansion is
 * stored on each node. Collapsing cascades down the subtree, while expanding changes only the node
 * itself, so a reopened node shows its children collapsed.
 */
package com.ci123.bcmng.bean.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the side-menu tree, built from the @TreeNode* fields of MenuItemModel.
 * analytic: "1" has children, "2" last level. icon: -1 = no arrow, else a drawable res id.
 */
public class NodeModel {
    private int id;
    private int pId;
    private String name;
    private String analytic;
    private Class clazz;
    private int icon = -1;
    private boolean expand = false;
    private NodeModel parent;
    /**
     * Starts as an empty list so isLeaf works before any child is added. setParent and
     * getChildren().add are separate calls, so whatever builds the tree must set both sides
     * itself.
     */
    private List<NodeModel> children = new ArrayList<>();

    public NodeModel() {
    }

    public NodeModel(int id, int pId, String name, String analytic, Class clazz) {
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.analytic = analytic;
        this.clazz = clazz;
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getpId() { return pId; }
    public void setpId(int pId) { this.pId = pId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAnalytic() { return analytic; }
    public void setAnalytic(String analytic) { this.analytic = analytic; }
    public Class getClazz() { return clazz; }
    public void setClazz(Class clazz) { this.clazz = clazz; }
    public int getIcon() { return icon; }
    public void setIcon(int icon) { this.icon = icon; }
    public NodeModel getParent() { return parent; }
    public void setParent(NodeModel parent) { this.parent = parent; }
    public List<NodeModel> getChildren() { return children; }
    public void setChildren(List<NodeModel> children) { this.children = children; }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        return children.size() == 0;
    }

    /** Depth in the tree: 0 for a root. */
    public int getLevel() {
        // Adds one per ancestor, recursively; for root → A → B, B's level is 2.
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public boolean isExpand() {
        return expand;
    }

    /** Collapsing a node collapses its whole subtree. */
    public void setExpand(boolean expand) {
        this.expand = expand;
        if (!expand) {
            for (NodeModel child : children) {
                child.setExpand(false);
            }
        }
    }

    /** True when the node is visible: a root, or every ancestor expanded. */
    public boolean isParentExpand() {
        // One collapsed ancestor anywhere up the chain makes this false, even if the direct
        // parent's own flag is true.
        return parent == null || (parent.isExpand() && parent.isParentExpand());
    }
}
