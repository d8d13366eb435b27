/*
 * Plain holder for a user's login flag, VIP expiry and validity, role-binding flag and zuid.
 * Setters fill it and getters read it. It implements Serializable, so any field added later must
 * also be serializable.
 */
package com.ralnorix.vpn.entity;

import java.io.Serializable;

public class ConfigEntity implements Serializable {

    // 是否登录
    private Integer isLogin;

    // vip 到期时间
    private String vipTime;

    // vip是否有效
    private Integer vipIsValid;

    // 是否绑定角色
    private Integer isBindRole;

    private String zuid;

    public Integer getIsBindRole() {
        return isBindRole;
    }

    /**
     * Turns the stored Integer into a Boolean, and only the value 1 gives true, so 0 or 2 both
     * give false. The comparison unboxes isLogin, so setIsLogin must have stored a non-null value
     * before this is called.
     */
    public Boolean getIsLogin() {
        return isLogin == 1;
    }

    public Integer getVipIsValid() {
        return vipIsValid;
    }

    public String getVipTime() {
        return vipTime;
    }

    public String getZuid() {
        return zuid;
    }

    public void setIsBindRole(Integer isBindRole) {
        this.isBindRole = isBindRole;
    }

    public void setIsLogin(Integer isLogin) {
        this.isLogin = isLogin;
    }

    public void setVipIsValid(Integer vipIsValid) {
        this.vipIsValid = vipIsValid;
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }

    public void setZuid(String zuid) {
        this.zuid = zuid;
    }

    @Override
    public String toString() {
        // Prints every field for logging. Strings are wrapped in quotes and Integers are not, so a
        // missing Integer prints as null and a missing String as 'null'.
        return "DataBean{" +
                "isLogin=" + isLogin +
                ", vipTime='" + vipTime + '\'' +
                ", vipIsValid=" + vipIsValid +
                ", isBindRole=" + isBindRole +
                ", zuid='" + zuid + '\'' +
                '}';
    }
}
