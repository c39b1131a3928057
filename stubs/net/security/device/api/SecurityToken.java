// Stand-in for the Aliyun device-security SDK's device token: the value the app sends to its risk server.
package net.security.device.api;

public class SecurityToken {

    public String token;

    public SecurityToken(String token) {
        this.token = token;
    }
}
