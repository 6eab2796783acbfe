// Stand-in replacement for AndroidAutoSize's AutoSizeCompat (me.jessyan.autosize), which isn't served
// here: scales the density so that the screen is design_width_in_dp wide.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        int designWidthInDp = AutoSizeConfig.getInstance().getDesignWidthInDp();
        if (designWidthInDp <= 0) return;
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float fontScale = system.scaledDensity / system.density;
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float density = metrics.widthPixels * 1f / designWidthInDp;
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        // Keeps the user's font scale.
        metrics.scaledDensity = density * fontScale;
    }
}
