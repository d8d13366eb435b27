/*
 * Holds one static list reference set by setNodeList; the list is kept as passed, not copied.
 */
package com.ralnorix.vpn.util;

import com.ralnorix.vpn.entity.NodeEntity;

import java.util.List;

/**
 * 当前节点列表的副本
 */
public class NodeStore {
    private static List<NodeEntity> nodeList;

    public static void setNodeList(List<NodeEntity> nodes) {
        nodeList = nodes;
    }
}
