// Stand-in replacement for MMKV (com.tencent.mmkv), whose native library can't load on the JVM.
// Only the members the app calls: each value is marshalled through android.os.Parcel into its own
// file under <files dir>/mmkv/<store id>/, so it survives a restart.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static File rootDir;
    private static MMKV defaultInstance;

    private final File dir;

    private MMKV(File dir) {
        this.dir = dir;
    }

    /** Returns the root directory the stores live in. */
    public static String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv");
        rootDir.mkdirs();
        return rootDir.getAbsolutePath();
    }

    public static synchronized MMKV defaultMMKV() {
        if (rootDir == null) throw new IllegalStateException("MMKV.initialize() must be called first");
        if (defaultInstance == null) {
            File dir = new File(rootDir, DEFAULT_ID);
            dir.mkdirs();
            defaultInstance = new MMKV(dir);
        }
        return defaultInstance;
    }

    private File fileOf(String key) {
        try {
            return new File(dir, URLEncoder.encode(key, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores value under key; a null value removes the key. */
    public synchronized boolean encode(String key, Parcelable value) {
        File file = fileOf(key);
        if (value == null) {
            return !file.exists() || file.delete();
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(value, 0);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(parcel.marshall());
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            parcel.recycle();
        }
    }

    /** The value stored under key, or null when there is none. */
    public synchronized <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        File file = fileOf(key);
        if (!file.exists()) return null;
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = new byte[(int) file.length()];
            try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                in.readFully(bytes);
            }
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return tClass.cast(parcel.readParcelable(tClass.getClassLoader()));
        } catch (IOException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    /** Removes every key of this store. */
    public synchronized void clearAll() {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            file.delete();
        }
    }
}
