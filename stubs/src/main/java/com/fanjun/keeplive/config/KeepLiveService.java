// Stand-in replacement for KeepLive's KeepLiveService callback (com.fanjun.keeplive), which isn't
// served here.
package com.fanjun.keeplive.config;

public interface KeepLiveService {
    void onWorking();

    void onStop();
}
