package com.quanorex.skymark.autodsp.mobile.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import java.math.BigDecimal;
import java.nio.ByteBuffer;

/**
 * Helpers shared by the screens and the connection layer: hex logging, byte conversions,
 * rounding, Wi-Fi and screen facts, and starting screens.
 */
public class AppUtils {

    /**
     * Bytes as upper-case hex pairs separated by spaces, e.g. "FF 55 01".
     */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }

    /**
     * Two bytes, high byte first, read unsigned: {0x01, 0x2C} gives 300.
     */
    public static int bytesToInt(byte[] bytes) {
        return ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
    }

    /**
     * Rounds to the given number of decimals, halves away from zero.
     */
    public static float round(float value, int scale) {
        return new BigDecimal(Float.toString(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * Eight bytes, high byte first.
     */
    public static byte[] longToBytes(long value) {
        return ByteBuffer.allocate(8).putLong(value).array();
    }

    public static byte[] stringToBytes(String text) {
        return text.getBytes();
    }

    public static String removeExtension(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot > 0 ? fileName.substring(0, dot) : fileName;
    }

    public static WifiInfo getCurrentWifi(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager == null ? null : wifiManager.getConnectionInfo();
    }

    /**
     * SSID of the joined network as the system reports it (quoted), or "" when there is none.
     */
    public static String getWifiSsid(Context context) {
        WifiInfo info = getCurrentWifi(context);
        return info == null || info.getSSID() == null ? "" : info.getSSID();
    }

    /**
     * Name of the joined hotspot, without the quotes the system adds.
     */
    public static String getConnectedHotspot(Context context) {
        return getWifiSsid(context).replace("\"", "");
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static void startActivity(Context context, Class<?> activity, Bundle bundle) {
        Intent intent = new Intent(context, activity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
}
