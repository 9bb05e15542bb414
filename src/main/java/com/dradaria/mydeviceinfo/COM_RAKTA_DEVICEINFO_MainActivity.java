/*
 * Builds a navigation drawer of nine icon rows and swaps the matching information page into
 * content_frame when a row is tapped. onCreate inflates the layout, fills the drawer adapter and
 * wires the click listener to selectItem. selectItem marks the row in the adapter, replaces the
 * fragment and closes the drawer. Row positions and newFragment's cases must stay in step, since
 * the array order alone decides which page a row opens.
 */
package com.dradaria.mydeviceinfo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dradaria.mydeviceinfo.adapter.COM_RAKTA_DEVICEINFO_DrawerItemAdapter;
import com.dradaria.mydeviceinfo.fragment.COM_RAKTA_DEVICEINFO_BatteryFragment;
import com.dradaria.mydeviceinfo.fragment.COM_RAKTA_DEVICEINFO_BuildFragment;
import com.dradaria.mydeviceinfo.fragment.COM_RAKTA_DEVICEINFO_CPUFragment;
import com.dradaria.mydeviceinfo.fragment.COM_RAKTA_DEVICEINFO_DisplayFragment;
import com.dradaria.mydeviceinfo.fragment.COM_RAKTA_DEVICEINFO_ModelFragment;
import com.dradaria.mydeviceinfo.fragment.COM_RAKTA_DEVICEINFO_OSFragment;
import com.dradaria.mydeviceinfo.fragment.COM_RAKTA_DEVICEINFO_RAMFragment;
import com.dradaria.mydeviceinfo.fragment.COM_RAKTA_DEVICEINFO_RootFragment;
import com.dradaria.mydeviceinfo.fragment.COM_RAKTA_DEVICEINFO_SIMFragment;
import com.dradaria.mydeviceinfo.model.COM_RAKTA_DEVICEINFO_DataModel;

/**
 * The app's start: a drawer with one row a page, and the selected page in content_frame.
 */
public class COM_RAKTA_DEVICEINFO_MainActivity extends FragmentActivity {

    /**
     * Set in onCreate right after setContentView; selectItem uses both, so it must not run before
     * onCreate has found them.
     */
    DrawerLayout mDrawerLayout;
    ListView mDrawerList;
    /**
     * Shared with selectItem, which tells it the chosen row so the adapter can swap that row to
     * its selected icon.
     */
    COM_RAKTA_DEVICEINFO_DrawerItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_rakta_deviceinfo_activity_main);

        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.left_drawer);

        // One row a page, in the order of newFragment's positions.
        COM_RAKTA_DEVICEINFO_DataModel[] drawerItem = {
                new COM_RAKTA_DEVICEINFO_DataModel(R.drawable.com_rakta_deviceinfo_ic_model, R.drawable.com_rakta_deviceinfo_ic_model_sel, false),
                new COM_RAKTA_DEVICEINFO_DataModel(R.drawable.com_rakta_deviceinfo_ic_os, R.drawable.com_rakta_deviceinfo_ic_os_sel, false),
                new COM_RAKTA_DEVICEINFO_DataModel(R.drawable.com_rakta_deviceinfo_ic_build, R.drawable.com_rakta_deviceinfo_ic_build_sel, false),
                new COM_RAKTA_DEVICEINFO_DataModel(R.drawable.com_rakta_deviceinfo_ic_cpu, R.drawable.com_rakta_deviceinfo_ic_cpu_sel, false),
                new COM_RAKTA_DEVICEINFO_DataModel(R.drawable.com_rakta_deviceinfo_ic_display, R.drawable.com_rakta_deviceinfo_ic_display_sel, false),
                new COM_RAKTA_DEVICEINFO_DataModel(R.drawable.com_rakta_deviceinfo_ic_ram, R.drawable.com_rakta_deviceinfo_ic_ram_sel, false),
                new COM_RAKTA_DEVICEINFO_DataModel(R.drawable.com_rakta_deviceinfo_ic_battery, R.drawable.com_rakta_deviceinfo_ic_battery_sel, false),
                new COM_RAKTA_DEVICEINFO_DataModel(R.drawable.com_rakta_deviceinfo_ic_sim, R.drawable.com_rakta_deviceinfo_ic_sim_sel, false),
                new COM_RAKTA_DEVICEINFO_DataModel(R.drawable.com_rakta_deviceinfo_ic_root, R.drawable.com_rakta_deviceinfo_ic_root_sel, false),
        };
        // Every model starts unselected; the first row only gets its selected icon through the
        // selectItem(0) call below.
        adapter = new COM_RAKTA_DEVICEINFO_DrawerItemAdapter(this, drawerItem);
        mDrawerList.setAdapter(adapter);
        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectItem(position);
            }
        });

        // On recreation the fragment manager brings back the page that was in content_frame, so
        // only a fresh start loads the model page here; calling it again would replace the
        // restored page.
        if (savedInstanceState == null) {
            selectItem(0);
        }
    }

    /**
     * The adapter is updated before the transaction, and commit only schedules the swap on the
     * main thread, so the new page appears after the current message finishes. Closing the drawer
     * last lets its slide run while the page changes.
     */
    void selectItem(int position) {
        adapter.selectedItem(position);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, newFragment(position))
                .commit();
        mDrawerLayout.closeDrawer(mDrawerList);
    }

    /**
     * Static and stateless: each call builds a new fragment. Positions 1 to 8 map to the OS,
     * build, CPU, display, RAM, battery, SIM and root pages. Position 0 and any other number, such
     * as -1 or 9, fall to the default and give the model page.
     */
    static Fragment newFragment(int position) {
        switch (position) {
            case 1:
                return new COM_RAKTA_DEVICEINFO_OSFragment();
            case 2:
                return new COM_RAKTA_DEVICEINFO_BuildFragment();
            case 3:
                return new COM_RAKTA_DEVICEINFO_CPUFragment();
            case 4:
                return new COM_RAKTA_DEVICEINFO_DisplayFragment();
            case 5:
                return new COM_RAKTA_DEVICEINFO_RAMFragment();
            case 6:
                return new COM_RAKTA_DEVICEINFO_BatteryFragment();
            case 7:
                return new COM_RAKTA_DEVICEINFO_SIMFragment();
            case 8:
                return new COM_RAKTA_DEVICEINFO_RootFragment();
            default:
                return new COM_RAKTA_DEVICEINFO_ModelFragment();
        }
    }
}
