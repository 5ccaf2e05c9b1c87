package com.quanorex.skymark.autodsp.mobile.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * File helpers for the MCU image and the car-type parameter files, which go to the device in
 * 128-byte packages.
 */
public class FileUtils {

    private static final String TAG = "FileUtils";

    /**
     * The number of the last 128-byte package of the file: a 300-byte file has packages 0..2 and
     * gives 2, a 256-byte file gives 1. A missing or empty file gives -1.
     */
    public static int getPackageCount(String path) {
        long length = new File(path).length();
        return (int) ((length + 127) / 128) - 1;
    }

    /**
     * The whole file, or null when it can't be read.
     */
    public static byte[] readFile(Context context, String path) {
        File file = new File(path);
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return read == bytes.length ? bytes : null;
        } catch (IOException e) {
            Log.v(TAG, "readFile: " + path + " " + e);
            return null;
        }
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    public static void deleteFile(String path) {
        new File(path).delete();
    }
}
