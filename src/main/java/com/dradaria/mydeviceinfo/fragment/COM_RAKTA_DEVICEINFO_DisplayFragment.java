/*
 * Shows screen properties as label and value rows. onCreateView inflates the base layout and
 * creates a display helper on the activity. It asks the helper in turn for the size name,
 * resolution, orientation, density and density unit, and appends each as a row through
 * addTextView. A last row shows Build.TYPE, and the helper's strings are shown unchanged.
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
import com.dradaria.mydeviceinfo.utils.COM_RAKTA_DEVICEINFO_DisplayHelper;

public class COM_RAKTA_DEVICEINFO_DisplayFragment extends Fragment {
    Context mContext;
    LayoutInflater inflater;
    COM_RAKTA_DEVICEINFO_DisplayHelper helper;
    int title;
    String result;
    LinearLayout mParent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.com_rakta_deviceinfo_fragment_base, container, false);

        mContext = getActivity();

        // The helper is created anew with each view, from the activity current at that time.
        helper = new COM_RAKTA_DEVICEINFO_DisplayHelper(mContext);
        this.inflater = inflater;

        mParent = view.findViewById(R.id.layout_parent);

        title = R.string.display;
        result = helper.getSizeName();
        addTextView(title, result);

        // The row labelled size holds the helper's resolution string.
        title = R.string.size;
        result = helper.getResolution();
        addTextView(title, result);

        title = R.string.orientation;
        result = helper.getScreenOrientation();
        addTextView(title, result);

        title = R.string.density;
        result = helper.getDensity();
        addTextView(title, result);

        title = R.string.density_unit;
        result = helper.getDensityUnit();
        addTextView(title, result);


        // This is Build.TYPE under the type label, the same value the build screen shows.
        title = R.string.type;
        result = Build.TYPE;
        addTextView(title, result);

        return view;
    }

    /**
     * The label text comes from the resource id and the value text is used as passed. The row goes
     * to the end of mParent.
     */
    public void addTextView(int title, String text) {
        View view = inflater.inflate(R.layout.com_rakta_deviceinfo_layout_textview, null);
        TextView text1 = view.findViewById(R.id.text1);
        TextView text2 = view.findViewById(R.id.text2);

        text1.setText(title);
        text2.setText(text);

        mParent.addView(view);
    }
}
