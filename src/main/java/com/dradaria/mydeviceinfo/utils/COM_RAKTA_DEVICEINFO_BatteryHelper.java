package com.dradaria.mydeviceinfo.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Battery readings from the sticky ACTION_BATTERY_CHANGED broadcast and BatteryManager, taken
 * once when the helper is made.
 */
public class COM_RAKTA_DEVICEINFO_BatteryHelper {
    private final Intent battery;
    private final BatteryManager batteryManager;

    public COM_RAKTA_DEVICEINFO_BatteryHelper(Context context) {
        Intent sticky = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Before the system has sent its first battery broadcast there is none to read.
        battery = sticky != null ? sticky : new Intent();
        batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
    }

    /** Charging or already full. */
    public boolean isDeviceCharging() {
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    public String getChargingSource() {
        switch (battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                return "AC";
            case BatteryManager.BATTERY_PLUGGED_USB:
                return "USB";
            case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                return "Wireless";
            default:
                return "none";
        }
    }

    /** The level as a percentage of the scale. */
    public int getBatteryPercentage() {
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        return level * 100 / scale;
    }

    /** Degrees Celsius; the broadcast gives tenths of a degree. */
    public float getBatteryTemperature() {
        return battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
    }

    public String getBatteryHealth() {
        switch (battery.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN)) {
            case BatteryManager.BATTERY_HEALTH_GOOD:
                return "Good";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                return "Overheat";
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return "Dead";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                return "Over voltage";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return "Failure";
            case BatteryManager.BATTERY_HEALTH_COLD:
                return "Cold";
            default:
                return "Unknown";
        }
    }

    /** Millivolts. */
    public int getBatteryVoltage() {
        return battery.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
    }

    public String getBatteryTechnology() {
        return battery.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
    }

    /**
     * The full capacity in mAh: the charge left (µAh) scaled up from the current percentage.
     * 0 where the device doesn't report its charge.
     */
    public long getBatteryCapacity() {
        int chargeMicroAh = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
        int percentage = getBatteryPercentage();
        if (chargeMicroAh <= 0 || percentage <= 0) {
            return 0;
        }
        return chargeMicroAh / 10L / percentage;
    }
}
