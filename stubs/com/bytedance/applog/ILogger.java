// Stand-in for the ByteDance AppLog analytics SDK, com.bytedance.applog, which cannot be had (not served by
// any registry). Plain: it sends nothing. Only what the app calls.
package com.bytedance.applog;

public interface ILogger {
    void log(String message, Throwable throwable);
}
