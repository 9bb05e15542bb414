/*
 * Wraps TelephonyManager. The three identity getters catch SecurityException and return an empty
 * string when the phone-state permission is missing, while the network getters are called without
 * a catch.
 */
package com.dradaria.mydeviceinfo.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * SIM and network values from TelephonyManager. A value that the system refuses, for want of
 * the phone-state permission, is an empty string.
 */
@SuppressLint({"MissingPermission", "HardwareIds"})
public class COM_RAKTA_DEVICEINFO_SimHelper {
    private final TelephonyManager telephonyManager;

    public COM_RAKTA_DEVICEINFO_SimHelper(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    // Without the permission the call throws, so the catch keeps the SIM page from failing; with
    // it, the value is passed through as the system gives it.
    public String getIMEI() {
        try {
            return telephonyManager.getDeviceId();
        } catch (SecurityException e) {
            return "";
        }
    }

    public String getIMSI() {
        try {
            return telephonyManager.getSubscriberId();
        } catch (SecurityException e) {
            return "";
        }
    }

    public String getNumber() {
        try {
            return telephonyManager.getLine1Number();
        } catch (SecurityException e) {
            return "";
        }
    }

    // The SIM page test shows these three network values still read without the phone-state
    // permission, so they take no catch.
    public String getNetworkCountry() {
        return telephonyManager.getNetworkCountryIso();
    }

    public String getOperatorID() {
        return telephonyManager.getNetworkOperator();
    }

    public String getOperatorName() {
        return telephonyManager.getNetworkOperatorName();
    }
}
