/*
 * Shows operating system version data as label and value rows. onCreateView inflates the base
 * layout, then finds the name of the running API level by reflection over Build.VERSION_CODES. It
 * adds rows for that name, the build id, the codename, incremental, release and SDK level, each
 * through addTextView and in that order.
 */
package com.dradaria.mydeviceinfo.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradaria.mydeviceinfo.R;

import java.lang.reflect.Field;

public class COM_RAKTA_DEVICEINFO_OSFragment extends Fragment {


    Context mContext;
    LayoutInflater inflater;
    int title;
    String result;
    LinearLayout mParent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.com_rakta_deviceinfo_fragment_base, container, false);

        mContext = getActivity();
        this.inflater = inflater;

        mParent = view.findViewById(R.id.layout_parent);

        title = R.string.android;
        // Takes the name of the VERSION_CODES field whose value is SDK_INT, as getFields() has no
        // set order. Stays null, an empty row, when the level has no name yet.
        result = null;
        for (Field field : Build.VERSION_CODES.class.getFields()) {
            try {
                // getInt(null) reads a static field. Fields are compared by value, so if several
                // constants equal SDK_INT, the last one met wins.
                if (field.getInt(null) == Build.VERSION.SDK_INT) {
                    result = field.getName();
                }
            } catch (Exception e) {
                // Not a static int field.
            }
        }
        // A null result still makes a row, and TextView shows null text as empty.
        addTextView(title, result);

        title = R.string.version;
        // The version row carries Build.ID rather than a release number.
        result = Build.ID;
        addTextView(title, result);

        title = R.string.code_name;
        // String.valueOf keeps the text as is, or gives "null" for a null codename.
        result = String.valueOf(Build.VERSION.CODENAME);
        addTextView(title, result);

        title = R.string.incremental;
        result = Build.VERSION.INCREMENTAL;
        addTextView(title, result);

        title = R.string.release;
        result = Build.VERSION.RELEASE;
        addTextView(title, result);

        title = R.string.sdk_version;
        // This is the SDK level as a string, for example "19" on level 19. The numeric SDK_INT is
        // only used for the name lookup above.
        result = Build.VERSION.SDK;
        addTextView(title, result);
        return view;
    }

    public void addTextView(int title, String text) {
        View view = inflater.inflate(R.layout.com_rakta_deviceinfo_layout_textview, null);
        TextView text1 = view.findViewById(R.id.text1);
        TextView text2 = view.findViewById(R.id.text2);

        text1.setText(title);
        text2.setText(text);

        mParent.addView(view);
    }
}
