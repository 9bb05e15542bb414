/*
 * Reads the screen's size class, pixel resolution, orientation and density from the context's
 * resources. The configuration and metrics are fetched once in the constructor, and every getter
 * answers from those two objects.
 */
package com.dradaria.mydeviceinfo.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * Screen properties from the current configuration and display metrics.
 */
public class COM_RAKTA_DEVICEINFO_DisplayHelper {
    private final Configuration configuration;
    private final DisplayMetrics metrics;

    public COM_RAKTA_DEVICEINFO_DisplayHelper(Context context) {
        configuration = context.getResources().getConfiguration();
        metrics = context.getResources().getDisplayMetrics();
    }

    public String getSizeName() {
        // The mask keeps only the size bits of screenLayout, which also carries other layout
        // flags; a value outside the four known sizes gives "undefined".
        switch (configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                return "small";
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                return "normal";
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                return "large";
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                return "xlarge";
            default:
                return "undefined";
        }
    }

    /** Width x height in pixels. */
    public String getResolution() {
        return metrics.widthPixels + " x " + metrics.heightPixels;
    }

    public String getScreenOrientation() {
        // Any value other than portrait or landscape, such as ORIENTATION_UNDEFINED, gives
        // "undefined".
        switch (configuration.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                return "portrait";
            case Configuration.ORIENTATION_LANDSCAPE:
                return "landscape";
            default:
                return "undefined";
        }
    }

    public String getDensity() {
        return metrics.densityDpi + " dpi";
    }

    /** The density bucket that the display's dpi falls in. */
    public String getDensityUnit() {
        // Each test is an upper bound, so a dpi falls in the first bucket it does not exceed: 320
        // gives xhdpi, 400 lies between 320 and 480 and gives xxhdpi, and anything above 480 is
        // xxxhdpi.
        int dpi = metrics.densityDpi;
        if (dpi <= DisplayMetrics.DENSITY_LOW) return "ldpi";
        if (dpi <= DisplayMetrics.DENSITY_MEDIUM) return "mdpi";
        if (dpi <= DisplayMetrics.DENSITY_HIGH) return "hdpi";
        if (dpi <= DisplayMetrics.DENSITY_XHIGH) return "xhdpi";
        if (dpi <= DisplayMetrics.DENSITY_XXHIGH) return "xxhdpi";
        return "xxxhdpi";
    }
}
