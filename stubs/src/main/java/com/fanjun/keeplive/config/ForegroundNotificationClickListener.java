// Stand-in replacement for KeepLive's ForegroundNotificationClickListener (com.fanjun.keeplive), which
// isn't served here.
package com.fanjun.keeplive.config;

import android.content.Context;
import android.content.Intent;

public interface ForegroundNotificationClickListener {
    void foregroundNotificationClick(Context context, Intent intent);
}
