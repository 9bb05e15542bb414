package com.dradaria.mydeviceinfo;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a person would under Robolectric: starts it, taps drawer rows, and reads the
 * page that content_frame shows as title to value.
 */
public class COM_RAKTA_DEVICEINFO_Pages {

    public static COM_RAKTA_DEVICEINFO_MainActivity start() {
        return Robolectric.setupActivity(COM_RAKTA_DEVICEINFO_MainActivity.class);
    }

    public static Map<String, String> open(COM_RAKTA_DEVICEINFO_MainActivity activity, int row) {
        shadowOf((ListView) activity.findViewById(R.id.left_drawer)).performItemClick(row);
        // Runs the fragment commit and lets a second pass, time for the drawer's closing slide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return rows(activity);
    }

    public static Map<String, String> rows(COM_RAKTA_DEVICEINFO_MainActivity activity) {
        LinearLayout parent = activity.findViewById(R.id.content_frame).findViewById(R.id.layout_parent);
        Map<String, String> rows = new LinkedHashMap<>();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View row = parent.getChildAt(i);
            rows.put(((TextView) row.findViewById(R.id.text1)).getText().toString(),
                    ((TextView) row.findViewById(R.id.text2)).getText().toString());
        }
        return rows;
    }

    /** The drawable resource that drawer row position shows. */
    public static int drawerIcon(COM_RAKTA_DEVICEINFO_MainActivity activity, int position) {
        ListView list = activity.findViewById(R.id.left_drawer);
        View row = list.getAdapter().getView(position, null, list);
        return shadowOf(((ImageView) row.findViewById(R.id.imageViewIcon)).getDrawable()).getCreatedFromResId();
    }
}
