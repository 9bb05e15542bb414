/*
 * Shows the device's identity, read straight from Build constants: model, brand, device,
 * manufacturer and product. onCreateView inflates the base layout, keeps its layout_parent and
 * calls addTextView once per value. The call order sets the row order.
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

public class COM_RAKTA_DEVICEINFO_ModelFragment extends Fragment {


    Context mContext;
    LayoutInflater inflater;
    int title;
    String result;
    LinearLayout mParent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.com_rakta_deviceinfo_fragment_base, container, false);

        mContext = getActivity();
        // addTextView inflates rows with this saved inflater, so it has to be set before the first
        // row.
        this.inflater = inflater;

        // All rows are appended to this container.
        mParent = view.findViewById(R.id.layout_parent);

        title = R.string.model;
        result = Build.MODEL;
        addTextView(title, result);

        title = R.string.brand;
        result = Build.BRAND;
        addTextView(title, result);

        title = R.string.device;
        result = Build.DEVICE;
        addTextView(title, result);

        // The manufacture label shows Build.MANUFACTURER.
        title = R.string.manufacture;
        result = Build.MANUFACTURER;
        addTextView(title, result);

        title = R.string.product;
        result = Build.PRODUCT;
        addTextView(title, result);

        return view;
    }

    /**
     * title is a string resource id resolved by setText(int). The row is inflated without a
     * parent, so its root layout attributes are dropped and the LinearLayout defaults apply when
     * it is added.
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
