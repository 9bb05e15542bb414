/*
 * Robolectric tests that open each information page through the drawer and check its
 * title-to-value rows, plus direct helper calls for branches a single page can't show. Device
 * state is planted before the page or helper is made: sticky battery broadcasts, shadow system
 * services, Build fields and screen qualifiers. Each helper reads its source when it is
 * constructed, so a new helper is needed after each change.
 */
package com.dradaria.mydeviceinfo;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.dradaria.mydeviceinfo.utils.COM_RAKTA_DEVICEINFO_BatteryHelper;
import com.dradaria.mydeviceinfo.utils.COM_RAKTA_DEVICEINFO_CpuHelper;
import com.dradaria.mydeviceinfo.utils.COM_RAKTA_DEVICEINFO_DisplayHelper;
import com.dradaria.mydeviceinfo.utils.COM_RAKTA_DEVICEINFO_MemoryHelper;
import com.dradaria.mydeviceinfo.utils.COM_RAKTA_DEVICEINFO_RootHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Map;

import static com.dradaria.mydeviceinfo.COM_RAKTA_DEVICEINFO_Pages.open;
import static com.dradaria.mydeviceinfo.COM_RAKTA_DEVICEINFO_Pages.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class COM_RAKTA_DEVICEINFO_InfoPagesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * System services fetched from this context are the shadows the tests program.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Only status, plug source and health vary between calls. Level 45 of scale 50 gives 45 * 100
     * / 50 = 90%, and temperature 315 tenths gives 31.5 °C. Being sticky, the latest broadcast
     * replaces the earlier one, so a helper made afterwards reads the newest values.
     */
    private void sendBattery(int status, int plugged, int health) {
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_HEALTH, health)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45)
                .putExtra(BatteryManager.EXTRA_SCALE, 50)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4123)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
        app.sendStickyBroadcast(battery);
    }

    @Test
    public void batteryPageShowsBroadcastState() {
        sendBattery(BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_USB, BatteryManager.BATTERY_HEALTH_GOOD);
        // Capacity traces as 2,700,000 µAh / 10 / 90 = 3000 mAh.
        shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 2700000);

        // Row 6 is the battery page in newFragment's order.
        Map<String, String> page = open(start(), 6);

        assertEquals("Yes", page.get("Charging"));
        assertEquals("USB", page.get("Plugged Via"));
        assertEquals("90%", page.get("Level"));
        assertEquals("31.5 \u00B0C", page.get("Temperature"));
        assertEquals("Good", page.get("Health"));
        assertEquals("4123 mV", page.get("Voltage"));
        assertEquals("Li-ion", page.get("Technology"));
        assertEquals("3000 mAh", page.get("Capacity"));
    }

    @Test
    public void batteryStatusSourceAndHealthBranches() {
        sendBattery(BatteryManager.BATTERY_STATUS_FULL, BatteryManager.BATTERY_PLUGGED_AC, BatteryManager.BATTERY_HEALTH_OVERHEAT);
        // A new helper is made after each broadcast because the helper keeps the intent it read in
        // its constructor.
        COM_RAKTA_DEVICEINFO_BatteryHelper helper = new COM_RAKTA_DEVICEINFO_BatteryHelper(app);
        assertTrue(helper.isDeviceCharging());
        assertEquals("AC", helper.getChargingSource());
        assertEquals("Overheat", helper.getBatteryHealth());

        sendBattery(BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_PLUGGED_WIRELESS, BatteryManager.BATTERY_HEALTH_COLD);
        helper = new COM_RAKTA_DEVICEINFO_BatteryHelper(app);
        assertFalse(helper.isDeviceCharging());
        assertEquals("Wireless", helper.getChargingSource());
        assertEquals("Cold", helper.getBatteryHealth());

        // Plug value 0 matches no case and falls to "none"; NOT_CHARGING counts as not charging,
        // since only CHARGING and FULL do.
        sendBattery(BatteryManager.BATTERY_STATUS_NOT_CHARGING, 0, BatteryManager.BATTERY_HEALTH_DEAD);
        helper = new COM_RAKTA_DEVICEINFO_BatteryHelper(app);
        assertFalse(helper.isDeviceCharging());
        assertEquals("none", helper.getChargingSource());
        assertEquals("Dead", helper.getBatteryHealth());
        // No charge counter reported: the capacity is unknown.
        assertEquals(0, helper.getBatteryCapacity());
    }

    @Test
    public void cpuPageShowsCoresAndAbis() {
        COM_RAKTA_DEVICEINFO_MainActivity activity = start();
        // The CPU_ABI fields are final statics, so they are set by reflection. Setting them after
        // start still works because the CPU page reads them when open() creates it.
        ReflectionHelpers.setStaticField(Build.class, "CPU_ABI", "arm64-v8a");
        ReflectionHelpers.setStaticField(Build.class, "CPU_ABI2", "armeabi");
        Map<String, String> page = open(activity, 3);
        assertEquals(String.valueOf(Runtime.getRuntime().availableProcessors()), page.get("Cores"));
        // The page joins the two ABIs with a comma and two spaces, and drops the second when it is
        // empty, as the check below shows.
        assertEquals("arm64-v8a,  armeabi", page.get("Instruction Set"));

        ReflectionHelpers.setStaticField(Build.class, "CPU_ABI2", "");
        assertEquals("arm64-v8a", open(activity, 3).get("Instruction Set"));
    }

    @Test
    public void cpuInfoMatchesWholeKeyOnly() {
        COM_RAKTA_DEVICEINFO_CpuHelper helper = new COM_RAKTA_DEVICEINFO_CpuHelper();
        // Every Linux /proc/cpuinfo, x86 or Arm, starts with "processor : 0".
        assertEquals("0", helper.getInfo("processor"));
        // A prefix of a real key doesn't match, since getInfo compares the whole trimmed key.
        assertEquals("", helper.getInfo("process"));
        assertEquals("", helper.getInfo("NoSuchKey"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-normal-port-xhdpi")
    public void displayPageShowsScreen() {
        ShadowBuild.setType("userdebug");
        // At xhdpi one dp is two pixels, so 360 x 640 dp gives 720 x 1280 and 320 dpi, the upper
        // bound of the xhdpi bucket; the page also shows Build.TYPE, set above.
        Map<String, String> page = open(start(), 4);

        assertEquals("normal", page.get("Display"));
        assertEquals("720 x 1280", page.get("Size"));
        assertEquals("portrait", page.get("Orientation"));
        assertEquals("320 dpi", page.get("Density"));
        assertEquals("xhdpi", page.get("Density Unit"));
        assertEquals("userdebug", page.get("Type"));
    }

    @Test
    @Config(qualifiers = "xlarge-land-ldpi")
    public void displayOtherSizeOrientationAndDensity() {
        // At ldpi the dpi is 120, equal to DENSITY_LOW, so the first test in getDensityUnit
        // matches.
        COM_RAKTA_DEVICEINFO_DisplayHelper helper = new COM_RAKTA_DEVICEINFO_DisplayHelper(app);

        assertEquals("xlarge", helper.getSizeName());
        assertEquals("landscape", helper.getScreenOrientation());
        assertEquals("ldpi", helper.getDensityUnit());
    }

    @Test
    public void ramPageShowsMemoryInfo() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // 4 << 30 bytes is 4 GB and 3 << 29 is 1.5 GB; used is their difference, 2.5 GB, and each
        // is formatted by formatSize.
        info.totalMem = 4L << 30;
        info.availMem = 3L << 29;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(info);

        // The memory info is set before the page opens because the helper copies it in its
        // constructor.
        Map<String, String> page = open(start(), 5);

        assertEquals("4.00 GB", page.get("Total"));
        assertEquals("1.50 GB", page.get("Available"));
        assertEquals("2.50 GB", page.get("Used"));
    }

    @Test
    public void formatSizeUnits() {
        COM_RAKTA_DEVICEINFO_MemoryHelper helper = new COM_RAKTA_DEVICEINFO_MemoryHelper(app);

        assertEquals("1023 B", helper.formatSize(1023));
        assertEquals("1.00 KB", helper.formatSize(1024));
        assertEquals("1.50 KB", helper.formatSize(1536));
        assertEquals("5.00 MB", helper.formatSize(5L << 20));
        // 2 << 40 bytes is 2 TB, but the units stop at GB, so the loop ends at 2048 GB.
        assertEquals("2048.00 GB", helper.formatSize(2L << 40));
    }

    /**
     * Plants the same values for both SIM tests. Each caller then sets the permission, which
     * decides whether the identity getters throw.
     */
    private ShadowTelephonyManager telephony() {
        ShadowTelephonyManager telephony = shadowOf(app.getSystemService(TelephonyManager.class));
        telephony.setDeviceId("356938035643809");
        telephony.setSubscriberId("310260000000000");
        telephony.setLine1Number("+15555550100");
        telephony.setNetworkCountryIso("us");
        telephony.setNetworkOperator("310260");
        telephony.setNetworkOperatorName("Carrier");
        return telephony;
    }

    @Test
    public void simPageShowsTelephony() {
        telephony().setReadPhoneStatePermission(true);

        Map<String, String> page = open(start(), 7);

        assertEquals("356938035643809", page.get("IMEI"));
        assertEquals("310260000000000", page.get("IMSI"));
        assertEquals("+15555550100", page.get("Number"));
        assertEquals("us", page.get("Network Country"));
        assertEquals("310260", page.get("Operator ID"));
        assertEquals("Carrier", page.get("Operator Name"));
    }

    @Test
    public void simPageOpensWithoutPhoneStatePermission() {
        telephony().setReadPhoneStatePermission(false);

        Map<String, String> page = open(start(), 7);

        // Without the permission the shadow throws SecurityException for these three, which the
        // helper turns into empty strings; the operator name needs no permission and still shows.
        assertEquals("", page.get("IMEI"));
        assertEquals("", page.get("IMSI"));
        assertEquals("", page.get("Number"));
        assertEquals("Carrier", page.get("Operator Name"));
    }

    @Test
    public void rootPageWithAndWithoutSigns() {
        ShadowBuild.setTags("release-keys");
        COM_RAKTA_DEVICEINFO_MainActivity activity = start();
        Map<String, String> page = open(activity, 8);
        assertEquals("Device is not rooted", page.get("Root"));
        assertEquals("Super user not found", page.get("Super User"));

        // Changing the tags alone makes isDeviceRooted true, while the super-user row turns on
        // only once the package is installed in the shadow package manager. Reopening row 8 builds
        // a new root page that reads both afresh.
        ShadowBuild.setTags("test-keys");
        PackageInfo supersu = new PackageInfo();
        supersu.packageName = "eu.chainfire.supersu";
        shadowOf(app.getPackageManager()).installPackage(supersu);
        page = open(activity, 8);
        assertEquals("Device is rooted", page.get("Root"));
        assertEquals("Super user found", page.get("Super User"));
    }

    @Test
    public void busyBoxFoundOnlyInFolderThatHasIt() throws Exception {
        // TemporaryFolder gives a real directory on disk, so isBusyBoxInstalled checks an actual
        // file; the second, empty folder covers the false case.
        File withBusyBox = folder.newFolder("bin");
        new File(withBusyBox, "busybox").createNewFile();
        COM_RAKTA_DEVICEINFO_RootHelper helper = new COM_RAKTA_DEVICEINFO_RootHelper(app);

        assertTrue(helper.isBusyBoxInstalled(withBusyBox));
        assertFalse(helper.isBusyBoxInstalled(folder.newFolder("xbin")));
    }
}
