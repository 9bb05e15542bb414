/*
 * Shows battery readings as label and value rows inside one parent layout. onCreateView inflates
 * the shared base layout and stores the inflater and parent. It then asks the battery helper for
 * each value in turn and hands it to addTextView, which appends a row. The order of the calls is
 * the order of the rows, and title and result are scratch fields reused for each row.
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
import com.dradaria.mydeviceinfo.utils.COM_RAKTA_DEVICEINFO_BatteryHelper;

public class COM_RAKTA_DEVICEINFO_BatteryFragment extends Fragment {


    Context mContext;
    LayoutInflater inflater;
    COM_RAKTA_DEVICEINFO_BatteryHelper helper;
    int title;
    String result;
    LinearLayout mParent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.com_rakta_deviceinfo_fragment_base, container, false);

        mContext = getActivity();
        // A helper is built for each new view with the activity as context, and every value below
        // comes from it.
        helper = new COM_RAKTA_DEVICEINFO_BatteryHelper(mContext);
        // This must be stored before the first addTextView call, which inflates rows through this
        // field.
        this.inflater = inflater;

        mParent = view.findViewById(R.id.layout_parent);

        title = R.string.charging_status;
        // The charging check becomes the text Yes or No.
        result = (helper.isDeviceCharging() ? "Yes" : "No");
        addTextView(title, result);

        title = R.string.plugged_via;
        result = helper.getChargingSource();
        addTextView(title, result);

        title = R.string.battery_percentage;
        // Each numeric reading gets its unit appended by string concatenation, so a percentage of
        // 57 shows as 57%. The temperature gets a space, the degree sign and C.
        result = helper.getBatteryPercentage() + "%";
        addTextView(title, result);

        title = R.string.battery_temperature;
        result = helper.getBatteryTemperature() + " \u00B0C";
        addTextView(title, result);

        title = R.string.battery_health;
        result = helper.getBatteryHealth();
        addTextView(title, result);

        title = R.string.battery_voltage;
        result = helper.getBatteryVoltage() + " mV";
        addTextView(title, result);

        title = R.string.battery_technology;
        result = helper.getBatteryTechnology();
        addTextView(title, result);

        title = R.string.battery_capacity;
        result = helper.getBatteryCapacity() + " mAh";
        addTextView(title, result);

        return view;
    }

    /**
     * title is a string resource id, so setText(int) looks the label up, while text is shown as
     * is. The row is inflated with no parent, so its root layout attributes are not applied and
     * addView gives it the LinearLayout defaults.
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
