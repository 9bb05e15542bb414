package com.dradaria.mydeviceinfo.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Locale;

/**
 * RAM sizes from ActivityManager's MemoryInfo, in bytes.
 */
public class COM_RAKTA_DEVICEINFO_MemoryHelper {
    private static final String[] UNITS = {"B", "KB", "MB", "GB"};

    private final ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();

    public COM_RAKTA_DEVICEINFO_MemoryHelper(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(memoryInfo);
    }

    public long getTotalRamMemorySize() {
        return memoryInfo.totalMem;
    }

    public long getAvailableRamMemorySize() {
        return memoryInfo.availMem;
    }

    public long getUsedRamMemorySize() {
        return memoryInfo.totalMem - memoryInfo.availMem;
    }

    /**
     * Bytes in the largest unit, up to GB, that leaves at least 1, e.g. 1536 gives "1.50 KB".
     * Under 1 KB the count is shown whole, e.g. "512 B".
     */
    public String formatSize(long size) {
        if (size < 1024) {
            return size + " " + UNITS[0];
        }
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f %s", value, UNITS[unit]);
    }
}
