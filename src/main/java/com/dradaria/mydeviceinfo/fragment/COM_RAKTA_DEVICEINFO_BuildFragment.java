/*
 * Lists build properties of the device as label and value rows. onCreateView inflates the shared
 * base layout and keeps its layout_parent. It then reads each value, mostly Build constants plus
 * the secure ANDROID_ID setting, and calls addTextView once per row in display order. The build
 * time goes through getDateCurrentTimeZone to become readable text.
 */
package com.dradaria.mydeviceinfo.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradaria.mydeviceinfo.R;

import java.util.Date;

public class COM_RAKTA_DEVICEINFO_BuildFragment extends Fragment {


    Context mContext;
    LayoutInflater inflater;
    int title;
    String result;
    LinearLayout mParent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.com_rakta_deviceinfo_fragment_base, container, false);

        // The activity is needed for the content resolver that reads the device id below.
        mContext = getActivity();
        this.inflater = inflater;

        mParent = view.findViewById(R.id.layout_parent);

        title = R.string.build_id;
        result = Build.ID;
        addTextView(title, result);

        title = R.string.build_time;
        // Build.TIME is milliseconds since the epoch, which is what the Date constructor takes.
        result = getDateCurrentTimeZone(Build.TIME);
        addTextView(title, result);

        title = R.string.board;
        result = Build.BOARD;
        addTextView(title, result);

        title = R.string.boot_loader;
        result = Build.BOOTLOADER;
        addTextView(title, result);

        title = R.string.device_id;
        // The device id is read through the activity's content resolver from the secure settings
        // table.
        result = (Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID));
        addTextView(title, result);

        title = R.string.hardware;
        result = Build.HARDWARE;
        addTextView(title, result);

        title = R.string.host;
        result = Build.HOST;
        addTextView(title, result);

        title = R.string.type;
        result = Build.TYPE;
        addTextView(title, result);

        title = R.string.user;
        result = Build.USER;
        addTextView(title, result);

        return view;
    }

    /**
     * This is the same row builder as the other info screens: the label comes from a string
     * resource id, the value is shown as given, and the row is appended to mParent in call order.
     */
    public void addTextView(int title, String text) {

        View view = inflater.inflate(R.layout.com_rakta_deviceinfo_layout_textview, null);
        TextView text1 = view.findViewById(R.id.text1);
        TextView text2 = view.findViewById(R.id.text2);

        text1.setText(title);
        text2.setText(text);

        mParent.addView(view);
    }

    /**
     * Formats in the device's default time zone: weekday and month abbreviations, a two-digit day,
     * a four-digit year and 24-hour time to the second.
     */
    public String getDateCurrentTimeZone(long timestamp) {
        return DateFormat.format("EEE, MMM dd yyyy HH:mm:ss", new Date(timestamp)).toString();
    }
}
