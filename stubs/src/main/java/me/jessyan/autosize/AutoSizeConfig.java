// Stand-in replacement for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize), which isn't served
// here. Only the members the app calls, plus the design width that AutoSizeCompat reads.
package me.jessyan.autosize;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;

public final class AutoSizeConfig {
    private static final String KEY_DESIGN_WIDTH_IN_DP = "design_width_in_dp";
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private boolean customFragment;
    private int designWidthInDp = -1;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** Whether fragments may adapt on their own; this replacement adapts whole screens only. */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

    /** The manifest's design_width_in_dp meta-data, read once; 0 when absent. */
    synchronized int getDesignWidthInDp() {
        if (designWidthInDp < 0) {
            Application app = Utils.getApp();
            try {
                ApplicationInfo info = app.getPackageManager()
                        .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                designWidthInDp = metaData == null ? 0 : metaData.getInt(KEY_DESIGN_WIDTH_IN_DP);
            } catch (PackageManager.NameNotFoundException e) {
                designWidthInDp = 0;
            }
        }
        return designWidthInDp;
    }
}
