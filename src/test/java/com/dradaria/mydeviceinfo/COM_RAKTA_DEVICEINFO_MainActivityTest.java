/*
 * Robolectric tests for the activity's drawer behaviour and for the model, OS and build pages.
 * They cover what shows at start, what a row tap changes, and the row order and values each page
 * reads from Build and settings.
 */
package com.dradaria.mydeviceinfo;

import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.TimeZone;

import static com.dradaria.mydeviceinfo.COM_RAKTA_DEVICEINFO_Pages.drawerIcon;
import static com.dradaria.mydeviceinfo.COM_RAKTA_DEVICEINFO_Pages.open;
import static com.dradaria.mydeviceinfo.COM_RAKTA_DEVICEINFO_Pages.rows;
import static com.dradaria.mydeviceinfo.COM_RAKTA_DEVICEINFO_Pages.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class COM_RAKTA_DEVICEINFO_MainActivityTest {

    @Test
    public void startShowsModelPageWithFirstRowSelected() {
        ShadowBuild.setModel("Pixel Test");
        // start() runs onCreate with no saved state, so selectItem(0) has already shown the model
        // page and marked row 0.
        COM_RAKTA_DEVICEINFO_MainActivity activity = start();

        assertEquals("Pixel Test", rows(activity).get("Model"));
        assertEquals(R.drawable.com_rakta_deviceinfo_ic_model_sel, drawerIcon(activity, 0));
        // Row 1 still shows its plain icon, since only the selected row gets the _sel drawable.
        assertEquals(R.drawable.com_rakta_deviceinfo_ic_os, drawerIcon(activity, 1));
    }

    @Test
    public void rowClickMovesSelectionShowsPageAndClosesDrawer() {
        COM_RAKTA_DEVICEINFO_MainActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opened without animation so the drawer is fully open before the tap; the idle then runs
        // any queued main-thread work.
        drawer.openDrawer(Gravity.START, false);
        shadowOf(Looper.getMainLooper()).idle();

        Map<String, String> page = open(activity, 3);
        // Robolectric draws no frames: step the drawer's closing slide, which open() let run out.
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(page.containsKey("Cores"));
        // The tap moved the selection: row 3 now shows its selected icon and row 0 has gone back
        // to its plain one.
        assertEquals(R.drawable.com_rakta_deviceinfo_ic_cpu_sel, drawerIcon(activity, 3));
        assertEquals(R.drawable.com_rakta_deviceinfo_ic_model, drawerIcon(activity, 0));
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void modelPageListsIdentityInOrder() {
        ShadowBuild.setModel("M1");
        ShadowBuild.setBrand("B1");
        ShadowBuild.setDevice("D1");
        ShadowBuild.setManufacturer("Maker");
        ShadowBuild.setProduct("P1");

        Map<String, String> page = open(start(), 0);

        // rows() fills a LinkedHashMap in child order, so keys and values list the page's rows top
        // to bottom.
        assertEquals(Arrays.asList("Model", "Brand", "Device", "Manufacturer", "Product"), new ArrayList<>(page.keySet()));
        assertEquals(Arrays.asList("M1", "B1", "D1", "Maker", "P1"), new ArrayList<>(page.values()));
    }

    @Test
    public void osPageShowsVersion() {
        ShadowBuild.setId("AP1A.1");
        ShadowBuild.setVersionCodename("REL");
        ShadowBuild.setVersionIncremental("12345");
        ShadowBuild.setVersionRelease("15");

        Map<String, String> page = open(start(), 1);

        // The Android row names the SDK level the test runs on, 35 as the last check shows, not a
        // value set above.
        assertEquals("VANILLA_ICE_CREAM", page.get("Android"));
        assertEquals("AP1A.1", page.get("Version"));
        assertEquals("REL", page.get("Code Name"));
        assertEquals("12345", page.get("Incremental"));
        assertEquals("15", page.get("Release"));
        assertEquals("35", page.get("SDK Version"));
    }

    @Test
    public void buildPageShowsBuildAndAndroidId() {
        // The build time is formatted in the default time zone, so pinning UTC keeps the expected
        // string the same on any machine.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // Build.TIME is a final static in milliseconds, so it is set by reflection.
        ReflectionHelpers.setStaticField(Build.class, "TIME", 1700000000000L);
        ShadowBuild.setId("AP1A.2");
        ShadowBuild.setBoard("board1");
        ShadowBuild.setType("user");
        COM_RAKTA_DEVICEINFO_MainActivity activity = start();
        // Written after start but before open(), which works because the build page reads the
        // Android ID when the tap creates it.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");

        Map<String, String> page = open(activity, 2);

        assertEquals("AP1A.2", page.get("Build ID"));
        assertEquals("Tue, Nov 14 2023 22:13:20", page.get("Build Time"));
        assertEquals("board1", page.get("Board"));
        assertEquals("a1b2c3", page.get("Device ID"));
        assertEquals("user", page.get("Type"));
    }
}
