// Stand-in replacement for KeepLive's ForegroundNotification (com.fanjun.keeplive), which isn't served
// here: what the ongoing notification shows and who hears its tap.
package com.fanjun.keeplive.config;

public class ForegroundNotification {
    private String title = "";
    private String description = "";
    private int iconRes;
    private ForegroundNotificationClickListener clickListener;

    public static ForegroundNotification ini() {
        return new ForegroundNotification();
    }

    public ForegroundNotification title(String title) {
        this.title = title;
        return this;
    }

    public ForegroundNotification description(String description) {
        this.description = description;
        return this;
    }

    public ForegroundNotification icon(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public ForegroundNotification foregroundNotificationClickListener(ForegroundNotificationClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getIconRes() {
        return iconRes;
    }

    public ForegroundNotificationClickListener getForegroundNotificationClickListener() {
        return clickListener;
    }
}
