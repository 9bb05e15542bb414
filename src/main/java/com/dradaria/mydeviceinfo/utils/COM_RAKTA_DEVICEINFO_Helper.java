package com.dradaria.mydeviceinfo.utils;

import android.content.Context;

public class COM_RAKTA_DEVICEINFO_Helper {

    /**
     * Converts dp to pixels by the display's density, rounded to the nearest pixel.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
