/*
 * Holds a user's token, id, nickname, email and avatar; only the token, avatar and email have
 * getters.
 */
package com.ralnorix.vpn.api;

public class UserSession {

    private String token;
    private String userId;
    private String nickname;
    private String email;
    private String avatar;

    public UserSession() {
    }


    /**
     * Arguments come in the order userId, nickname, token, avatar, email, not the field order, so
     * callers must match it.
     */
    public UserSession(String userId, String nickname, String token, String avatar,String email) {
        this.userId = userId;
        this.nickname = nickname;
        this.token = token;
        this.avatar = avatar;
        this.email = email;
    }


    public String getToken() {
        return token;
    }


    public String getAvatar() {
        return avatar;
    }

    public String getEmail() {
        return email;
    }
}
