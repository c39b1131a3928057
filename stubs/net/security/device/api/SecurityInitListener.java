// Stand-in for the Aliyun device-security SDK's init callback; code 10000 means success.
package net.security.device.api;

public interface SecurityInitListener {

    void onInitFinish(int code);
}
