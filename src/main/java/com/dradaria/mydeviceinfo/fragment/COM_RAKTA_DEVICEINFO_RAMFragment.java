/*
 * Shows memory figures as three rows: total, available and used. onCreateView inflates the base
 * layout and creates a memory helper on the activity. It passes each raw figure through
 * helper.formatSize before appending it with addTextView.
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
import com.dradaria.mydeviceinfo.utils.COM_RAKTA_DEVICEINFO_MemoryHelper;

public class COM_RAKTA_DEVICEINFO_RAMFragment extends Fragment {


    Context mContext;
    LayoutInflater inflater;
    COM_RAKTA_DEVICEINFO_MemoryHelper helper;
    int title;
    String result;
    LinearLayout mParent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.com_rakta_deviceinfo_fragment_base, container, false);

        mContext = getActivity();

        // The helper is created before any figure is read, and every row below depends on it.
        helper = new COM_RAKTA_DEVICEINFO_MemoryHelper(mContext);
        this.inflater = inflater;

        mParent = view.findViewById(R.id.layout_parent);

        title = R.string.total;
        // Both the raw size and its formatting come from the helper; the fragment only sets the
        // order of the rows.
        result = helper.formatSize(helper.getTotalRamMemorySize());
        addTextView(title, result);

        title = R.string.available;
        result = helper.formatSize(helper.getAvailableRamMemorySize());
        addTextView(title, result);

        title = R.string.used;
        result = helper.formatSize(helper.getUsedRamMemorySize());
        addTextView(title, result);

        return view;
    }

    /**
     * The row builder takes a string resource id for the label and the formatted size for the
     * value, and appends the row to mParent in call order.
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
