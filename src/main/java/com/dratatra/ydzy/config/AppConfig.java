/*
 * Resolves the absolute path of a public external storage folder; ROOT holds the DCIM path.
 */
package com.dratatra.ydzy.config;

import android.os.Environment;

public class AppConfig {
    public static final String ROOT = getExternalStorageDir(Environment.DIRECTORY_DCIM);

    public static String getExternalStorageDir(String folderName) {
        return Environment.getExternalStoragePublicDirectory(folderName).getAbsolutePath();
    }
}
