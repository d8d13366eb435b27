/*
 * Describes one server node: display name, icon URL, IP, numeric id, a default flag and a selected
 * flag. ConnectResultActivity loads the icon of the first node in its list whose selected flag is
 * true.
 */
package com.ralnorix.vpn.entity;

public class NodeEntity {

    private String icon;

    private int isDefault;

    private String name;

    private String nodeIp;

    /**
     * Nothing checks that only one node in a list is selected. ConnectResultActivity stops at the
     * first selected node, so any later selected node is ignored.
     */
    private boolean selected;

    private int vpnNodeId;

    public String getIcon() {
        return icon;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getName() {
        return name;
    }

    public String getNodeIp() {
        return nodeIp;
    }

    public int getVpnNodeId() {
        return vpnNodeId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNodeIp(String nodeIp) {
        this.nodeIp = nodeIp;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setVpnNodeId(int vpnNodeId) {
        this.vpnNodeId = vpnNodeId;
    }
}
