package com.sdk.core.base.session;

/**
 * 网络客户端的会话：登录后的令牌。
 */
public class Session {

    private final String token;

    public Session(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
