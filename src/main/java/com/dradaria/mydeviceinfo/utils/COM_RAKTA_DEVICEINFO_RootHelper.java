package com.dradaria.mydeviceinfo.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;

/**
 * Signs of root: test-keys builds, su binaries, known packages and BusyBox.
 */
public class COM_RAKTA_DEVICEINFO_RootHelper {
    private static final String[] SU_FOLDERS = {"/sbin/", "/system/bin/", "/system/xbin/", "/su/bin/"};

    private final Context mContext;

    public COM_RAKTA_DEVICEINFO_RootHelper(Context context) {
        mContext = context;
    }

    /** Rooted when the build is signed with test-keys or an su binary is in a usual folder. */
    public boolean isDeviceRooted() {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        for (String folder : SU_FOLDERS) {
            if (new File(folder, "su").exists()) {
                return true;
            }
        }
        return false;
    }

    public boolean isAppInstalled(String packageName) {
        try {
            mContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether the folder holds a busybox file. */
    public boolean isBusyBoxInstalled(File folder) {
        return new File(folder, "busybox").exists();
    }
}
