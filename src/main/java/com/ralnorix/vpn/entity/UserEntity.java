/*
 * Carries a login result: session id, login and VIP flags, VIP expiry and a nested user profile.
 * The outer fields have getters and setters. The nested UserBean holds its profile, binding and
 * VIP fields privately with no accessors, so code outside UserEntity can reach them only through
 * reflection.
 */
package com.ralnorix.vpn.entity;

import java.io.Serializable;

public class UserEntity implements Serializable {

    /**
     * Unlike ConfigEntity.getIsLogin, this getter returns the raw Integer. A null value is passed
     * through unchanged rather than compared against 1.
     */
    private Integer isLogin;
    private String sessionid;
    private UserBean user;
    private Integer vipIsValid;
    /**
     * The expiry exists both here and in UserBean as vipTime, fullVipTime and shortVipTime.
     * Nothing in this class keeps those values in step.
     */
    private String vipTime;

    public Integer getIsLogin() {
        return isLogin;
    }

    public String getSessionid() {
        return sessionid;
    }

    public UserBean getUser() {
        return user;
    }

    public Integer getVipIsValid() {
        return vipIsValid;
    }

    public String getVipTime() {
        return vipTime;
    }

    public void setIsLogin(Integer isLogin) {
        this.isLogin = isLogin;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setVipIsValid(Integer vipIsValid) {
        this.vipIsValid = vipIsValid;
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }

    /**
     * Declared static, so it can be created without a UserEntity instance. Boolean and Integer
     * wrappers let a missing value stay null rather than becoming false or 0.
     */
    public static class UserBean {

        private Boolean bindApple;
        private Boolean bindFacebook;
        private Boolean bindMobile;
        private Boolean bindQq;
        private Boolean bindWx;
        private Integer coinAmount;
        private Integer id;
        private Integer isGuest;
        private Integer isPushDown;
        private String appleName;
        private String avatar;
        private String downTime;
        private String email;
        private String fullVipTime;
        private String intro;
        private String lastLoginImei;
        private String mobile;
        private String nickName;
        private String qqName;
        private String shortVipTime;
        private String userCreateTime;
        private String vipTime;
        private String wxName;
        private String wxOpenid;
        private String wxUnionid;

    }
}
