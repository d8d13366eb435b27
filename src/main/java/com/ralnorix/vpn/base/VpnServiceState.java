package com.ralnorix.vpn.base;

/**
 * Connection lifecycle states. Declaration order fixes each constant's ordinal.
 */
public enum VpnServiceState {
    /**
     * 申请权限; 无法启动服务
     */
    APPLYPERMISSION,
    /**
     * 断开vpn
     */
    DISCONNECTED,
    /**
     * 拉取配置文件
     */
    GETCONFIGCONNECT,
    /**
     * 开始连接vpn
     */
    STARTCONNECT,
    /**
     * 正在连接vpn
     */
    CONNECTING,
    /**
     * 结束vpn服务
     */
    STOPCONNECT,
    /**
     * vpn连接的下的状态
     */
    CONNECTED,
    /**
     * 在vpn连接状态
     */
    SWITCHCONNECT,
    /**
     * 中断与vpn连接
     */
    CANCELCONNECT,
}
