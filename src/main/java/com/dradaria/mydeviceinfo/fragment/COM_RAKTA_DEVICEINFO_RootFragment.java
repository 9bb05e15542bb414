/*
 * Reports root-related checks as label and value rows. onCreateView inflates the base layout and
 * creates a root helper on the activity. It turns each check's boolean into a fixed sentence
 * before adding it through addTextView. A last row lists the process PATH.
 */
package com.dradaria.mydeviceinfo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradaria.mydeviceinfo.R;
import com.dradaria.mydeviceinfo.utils.COM_RAKTA_DEVICEINFO_RootHelper;

import java.io.File;

public class COM_RAKTA_DEVICEINFO_RootFragment extends Fragment {


    Context mContext;
    LayoutInflater inflater;
    COM_RAKTA_DEVICEINFO_RootHelper helper;
    int title;
    String result;
    LinearLayout mParent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.com_rakta_deviceinfo_fragment_base, container, false);

        mContext =  getActivity();
        helper = new COM_RAKTA_DEVICEINFO_RootHelper(mContext);
        this.inflater = inflater;

        mParent = view.findViewById(R.id.layout_parent);

        boolean isRoot = helper.isDeviceRooted();

        title = R.string.root_info;
        result = isRoot ? "Device is rooted" : "Device is not rooted";
        addTextView(title, result);

        title = R.string.super_user;
        // The helper is asked about one package name, and found or not found picks the sentence.
        result = helper.isAppInstalled("eu.chainfire.supersu") ? "Super user found" : "Super user not found";
        addTextView(title, result);

        title = R.string.busy_box;
        // The two directory checks are OR'd, so a hit in either /system/bin or /system/xbin
        // reports installed. /system/xbin is only checked when /system/bin misses.
        result = (helper.isBusyBoxInstalled(new File("/system/bin")) || helper.isBusyBoxInstalled(new File("/system/xbin"))) ? "Busy Box is installed" : "Busy Box is not installed";
        addTextView(title, result);

        title = R.string.path;
        // PATH is colon separated. Each colon becomes a comma and a space and the whole value is
        // bracketed, so /sbin:/system/bin shows as [/sbin, /system/bin].
        result = "[" + System.getenv("PATH").replace(":", ", ") + "]";
        addTextView(title, result);

        return view;
    }

    /**
     * The label comes from the resource id and the value is used as passed. The row is appended to
     * mParent.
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
