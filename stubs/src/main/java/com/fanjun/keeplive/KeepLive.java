// Stand-in replacement for KeepLive (com.fanjun.keeplive), which isn't served here. Only the members
// the app calls: startWork posts the ongoing notification (a tap reaches the click listener through a
// receiver registered at runtime) and reports onWorking to the service callback.
package com.fanjun.keeplive;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.fanjun.keeplive.config.ForegroundNotification;
import com.fanjun.keeplive.config.KeepLiveService;

public final class KeepLive {
    private static final String CHANNEL_ID = "keep_live";
    private static final int NOTIFICATION_ID = 13691;

    public enum RunMode {
        ENERGY
    }

    private KeepLive() {
    }

    public static void startWork(Application application, RunMode runMode,
                                 ForegroundNotification foregroundNotification, KeepLiveService keepLiveService) {
        String clickAction = application.getPackageName() + ".KEEP_LIVE_NOTIFICATION_CLICK";
        BroadcastReceiver clickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (foregroundNotification.getForegroundNotificationClickListener() != null) {
                    foregroundNotification.getForegroundNotificationClickListener()
                            .foregroundNotificationClick(context, intent);
                }
            }
        };
        application.registerReceiver(clickReceiver, new IntentFilter(clickAction));

        NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    foregroundNotification.getTitle(), NotificationManager.IMPORTANCE_LOW));
        }
        Intent click = new Intent(clickAction).setPackage(application.getPackageName());
        PendingIntent contentIntent = PendingIntent.getBroadcast(application, 0, click,
                PendingIntent.FLAG_UPDATE_CURRENT);
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(application, CHANNEL_ID)
                .setContentTitle(foregroundNotification.getTitle())
                .setContentText(foregroundNotification.getDescription())
                .setSmallIcon(foregroundNotification.getIconRes())
                .setContentIntent(contentIntent)
                .setOngoing(true)
                .build());
        // runMode is ignored and no service is started; onWorking runs at once on the calling
        // thread, whereas the library starts its own keep-alive services and calls onWorking from
        // them.
        keepLiveService.onWorking();
    }
}
