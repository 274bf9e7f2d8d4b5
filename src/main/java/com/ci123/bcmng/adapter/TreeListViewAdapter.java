/*
 * Builds the tree once, in the constructor. mAllNodes then stays fixed in depth-first order, and
 * only the nodes' expand flags and icons change. mNodes is rebuilt from mAllNodes after each
 * toggle. Subclasses draw rows through getConvertView, while this class installs click handling
 * directly on the ListView. Reading annotated fields by reflection is why the constructor passes
 * on IllegalAccessException and IllegalArgumentException.
 */
package com.ci123.bcmng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.ci123.bcmng.R;
import com.ci123.bcmng.bean.model.NodeModel;
import com.ci123.bcmng.util.annotation.TreeAnalytic;
import com.ci123.bcmng.util.annotation.TreeNodeClazz;
import com.ci123.bcmng.util.annotation.TreeNodeId;
import com.ci123.bcmng.util.annotation.TreeNodeName;
import com.ci123.bcmng.util.annotation.TreeNodePId;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over a tree: the items' @TreeNode* fields become NodeModels linked by id/pId,
 * nodes shallower than defaultExpandLevel start expanded, only nodes whose ancestors are all
 * expanded are rows. A click on a parent row expands or collapses it; every click is also handed
 * to the OnTreeNodeClickListener with the node and its row.
 */
public abstract class TreeListViewAdapter<T> extends BaseAdapter {

    /**
     * Called after expandOrCollapse has run, so the listener sees the node's new expand state.
     */
    public interface OnTreeNodeClickListener {
        void onClick(NodeModel node, int position);
    }

    protected Context mContext;
    protected LayoutInflater mInflater;
    /** Every node in tree order (each parent followed by its subtree). */
    protected List<NodeModel> mAllNodes;
    /** The visible rows. */
    protected List<NodeModel> mNodes;
    /**
     * Optional; when it is null, clicks still expand and collapse nodes.
     */
    private OnTreeNodeClickListener onTreeNodeClickListener;

    public TreeListViewAdapter(ListView tree, Context context, List<T> datas, int defaultExpandLevel) throws IllegalArgumentException, IllegalAccessException {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        // Linking parents and children must come before sorting, because the depth-first walk
        // follows children lists. Sorting also sets the initial expansion and the icons.
        mAllNodes = sortNodes(convertToNodes(datas), defaultExpandLevel);
        mNodes = filterVisible(mAllNodes);
        // Replaces any item-click listener already on the ListView; this adapter expects to own
        // its clicks.
        tree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The node is taken before the toggle because expandOrCollapse replaces mNodes,
                // and the same position may then hold a different node.
                NodeModel node = mNodes.get(position);
                expandOrCollapse(position);
                if (onTreeNodeClickListener != null) {
                    onTreeNodeClickListener.onClick(node, position);
                }
            }
        });
    }

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener listener) {
        onTreeNodeClickListener = listener;
    }

    /**
     * Leaves do nothing. For a parent, it flips the flag, updates every icon, recomputes the
     * visible rows from mAllNodes, and redraws. Collapsing a node hides its whole subtree in one
     * pass because visibility depends on every ancestor.
     */
    public void expandOrCollapse(int position) {
        NodeModel node = mNodes.get(position);
        if (node != null && !node.isLeaf()) {
            node.setExpand(!node.isExpand());
            // Icons must be refreshed before notifyDataSetChanged so redrawn rows show the new
            // arrow.
            refreshIcons();
            mNodes = filterVisible(mAllNodes);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return mNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the row index, so it changes whenever nodes above it expand or collapse.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getConvertView(mNodes.get(position), position, convertView, parent);
    }

    /**
     * Gets the node for the row and the row's position; recycling convertView is left to the
     * subclass.
     */
    public abstract View getConvertView(NodeModel node, int position, View convertView, ViewGroup parent);

    /**
     * A null list gives no nodes. Each item becomes one node, with values read from its annotated
     * fields; then every node is linked to its parent by matching pId to id.
     */
    private List<NodeModel> convertToNodes(List<T> datas) throws IllegalArgumentException, IllegalAccessException {
        List<NodeModel> nodes = new ArrayList<>();
        if (datas == null) {
            return nodes;
        }
        for (T t : datas) {
            NodeModel node = new NodeModel();
            // Only fields declared on the item's own class are read, not inherited ones. Id and
            // pId fields must be int for getInt, and name and analytic fields must be String for
            // the casts.
            for (Field f : t.getClass().getDeclaredFields()) {
                f.setAccessible(true);
                // The checks are an else-if chain, so a field with several of these annotations
                // counts only for the first that matches.
                if (f.getAnnotation(TreeNodeId.class) != null) {
                    node.setId(f.getInt(t));
                } else if (f.getAnnotation(TreeNodePId.class) != null) {
                    node.setpId(f.getInt(t));
                } else if (f.getAnnotation(TreeNodeName.class) != null) {
                    node.setName((String) f.get(t));
                } else if (f.getAnnotation(TreeAnalytic.class) != null) {
                    node.setAnalytic((String) f.get(t));
                } else if (f.getAnnotation(TreeNodeClazz.class) != null) {
                    node.setClazz((Class) f.get(t));
                }
            }
            nodes.add(node);
        }
        // Compares every pair, so a list of n items takes n² checks. The break attaches a child to
        // the first node whose id matches; with duplicate ids, the earlier node wins. The child !=
        // parent test stops a node whose pId equals its own id from becoming its own child.
        for (NodeModel child : nodes) {
            for (NodeModel parent : nodes) {
                if (child != parent && child.getpId() == parent.getId()) {
                    parent.getChildren().add(child);
                    child.setParent(parent);
                    break;
                }
            }
        }
        return nodes;
    }

    /**
     * Walks only from root nodes, in input order, depth-first, so a node not reachable from a root
     * never appears in the result.
     */
    private List<NodeModel> sortNodes(List<NodeModel> nodes, int defaultExpandLevel) {
        List<NodeModel> result = new ArrayList<>();
        for (NodeModel node : nodes) {
            if (node.isRoot()) {
                addNode(result, node, defaultExpandLevel);
            }
        }
        refreshIcons(result);
        return result;
    }

    private void addNode(List<NodeModel> result, NodeModel node, int defaultExpandLevel) {
        result.add(node);
        // Only ever sets the flag to true. With defaultExpandLevel 0, no node is expanded here
        // unless its level is below 0.
        if (node.getLevel() < defaultExpandLevel) {
            node.setExpand(true);
        }
        for (NodeModel child : node.getChildren()) {
            addNode(result, child, defaultExpandLevel);
        }
    }

    private void refreshIcons() {
        refreshIcons(mAllNodes);
    }

    /**
     * -1 marks a leaf as having no arrow. Parents get the up arrow when expanded and the down
     * arrow when collapsed.
     */
    private static void refreshIcons(List<NodeModel> nodes) {
        for (NodeModel node : nodes) {
            if (node.isLeaf()) {
                node.setIcon(-1);
            } else {
                node.setIcon(node.isExpand() ? R.mipmap.ic_arrow_up : R.mipmap.ic_arrow_down);
            }
        }
    }

    /**
     * Keeps the depth-first order of mAllNodes, so a visible child stays directly under its
     * parent.
     */
    private static List<NodeModel> filterVisible(List<NodeModel> nodes) {
        List<NodeModel> result = new ArrayList<>();
        for (NodeModel node : nodes) {
            if (node.isParentExpand()) {
                result.add(node);
            }
        }
        return result;
    }
}
