// Stand-in for the ByteDance novel SDK, com.bytedance.novel, which cannot be had (not served by any
// registry). Plain: it fetches nothing and has no books. Only what the app calls.
package com.bytedance.novel.pangolin;

/** Carries the config into NovelSDK.attach. */
public class PangolinDocker {
    final NovelConfig config;

    public PangolinDocker(NovelConfig config) {
        this.config = config;
    }
}
