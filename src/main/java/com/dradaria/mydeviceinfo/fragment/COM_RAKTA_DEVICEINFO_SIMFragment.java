/*
 * Shows telephony details as label and value rows: IMEI, IMSI, phone number, network country,
 * operator id and operator name. onCreateView inflates the base layout, creates a SIM helper on
 * the activity and appends one row per helper result through addTextView, in that order. The
 * helper's strings are shown unchanged.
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
import com.dradaria.mydeviceinfo.utils.COM_RAKTA_DEVICEINFO_SimHelper;

public class COM_RAKTA_DEVICEINFO_SIMFragment extends Fragment {


    Context mContext;
    LayoutInflater inflater;
    COM_RAKTA_DEVICEINFO_SimHelper helper;
    int title;
    String result;
    LinearLayout mParent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.com_rakta_deviceinfo_fragment_base, container, false);

        mContext = getActivity();
        // Every value below comes from this helper, so it is created before the first row.
        helper = new COM_RAKTA_DEVICEINFO_SimHelper(mContext);
        this.inflater = inflater;

        mParent = view.findViewById(R.id.layout_parent);

        title = R.string.imei;
        // A null from the helper still yields a row, with an empty value, since TextView shows
        // null text as empty.
        result = helper.getIMEI();
        addTextView(title, result);

        title = R.string.imsi;
        result = helper.getIMSI();
        addTextView(title, result);

        title = R.string.number;
        result = helper.getNumber();
        addTextView(title, result);

        title = R.string.network_country;
        result = helper.getNetworkCountry();
        addTextView(title, result);

        title = R.string.operator_id;
        result = helper.getOperatorID();
        addTextView(title, result);

        title = R.string.operator_name;
        result = helper.getOperatorName();
        addTextView(title, result);

        return view;
    }

    /**
     * The row is inflated without a parent, so its root layout attributes are not applied; the
     * LinearLayout's defaults apply when it is added.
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
