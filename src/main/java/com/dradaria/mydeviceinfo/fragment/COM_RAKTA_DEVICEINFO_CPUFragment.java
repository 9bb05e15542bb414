/*
 * Shows processor details as label and value rows. Unlike the sibling screens, this one creates
 * its helper in the constructor, so the helper exists before onCreateView runs. onCreateView
 * inflates the base layout, reads each value through the helper or Build, and appends one row per
 * value through addTextView. Hardware, revision and serial are fetched by passing that label to
 * helper.getInfo.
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
import com.dradaria.mydeviceinfo.utils.COM_RAKTA_DEVICEINFO_CpuHelper;

public class COM_RAKTA_DEVICEINFO_CPUFragment extends Fragment {

    Context mContext;
    LayoutInflater inflater;
    COM_RAKTA_DEVICEINFO_CpuHelper helper;
    int title;
    String result;
    LinearLayout mParent;

    public COM_RAKTA_DEVICEINFO_CPUFragment() {
        helper = new COM_RAKTA_DEVICEINFO_CpuHelper();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.com_rakta_deviceinfo_fragment_base, container, false);

        mContext = getActivity();
        this.inflater = inflater;

        mParent = view.findViewById(R.id.layout_parent);

        title = R.string.hardware;
        result = helper.getInfo("Hardware");
        addTextView(title, result);

        title = R.string.instruction;
        // Only the first ABI is shown when the second is empty; otherwise both are joined by a
        // comma and two spaces. For example, armeabi-v7a and armeabi give "armeabi-v7a,  armeabi".
        if (Build.CPU_ABI2.equals(""))
            result = Build.CPU_ABI;
        else
            result = Build.CPU_ABI + ",  " + Build.CPU_ABI2;

        addTextView(title, result);

        title = R.string.cores;
        // Concatenating with an empty string turns the core count into text, so 4 becomes "4".
        result = helper.getNumOfCores() + "";
        addTextView(title, result);

        title = R.string.revision;
        result = helper.getInfo("Revision");
        addTextView(title, result);

        title = R.string.serial;
        result = helper.getInfo("Serial");
        addTextView(title, result);

        return view;
    }

    /**
     * The row is inflated without a parent and then added to mParent, so rows appear in the order
     * of the calls above.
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
