// Stand-in for the ByteDance novel SDK, com.bytedance.novel, which cannot be had (not served by any
// registry). Plain: it fetches nothing and has no books. Only what the app calls.
package com.bytedance.novel.pangolin.data;

public interface INovelInitListener {
    void onInitComplete(boolean success);
}
