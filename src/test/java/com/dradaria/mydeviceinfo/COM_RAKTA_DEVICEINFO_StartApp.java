package com.dradaria.mydeviceinfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * Starts the app in Robolectric, taps each drawer row in turn and prints the page it shows.
 * Not a test: run it with mvn -q test -Dtest=COM_RAKTA_DEVICEINFO_StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class COM_RAKTA_DEVICEINFO_StartApp {

    @Test
    public void run() {
        COM_RAKTA_DEVICEINFO_MainActivity activity = COM_RAKTA_DEVICEINFO_Pages.start();
        for (int row = 0; row < activity.adapter.getCount(); row++) {
            Map<String, String> page = COM_RAKTA_DEVICEINFO_Pages.open(activity, row);
            System.out.println("== " + activity.getSupportFragmentManager().findFragmentById(R.id.content_frame).getClass().getSimpleName());
            for (Map.Entry<String, String> line : page.entrySet()) {
                System.out.println(line.getKey() + ": " + line.getValue());
            }
        }
    }
}
