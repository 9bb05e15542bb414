/*
 * Supplies the rows of a list of icon-only items, each a DataModel holding a normal icon, a
 * selected icon and a selected flag. getView builds a row or reuses one, sizes its icon by
 * position, and shows the selected icon only on the row whose index is in current_selected.
 * selectedItem moves the selection by replacing the old and new array entries with fresh models
 * whose flags are swapped. It then asks the list to redraw, so getView runs again with the new
 * index.
 */
package com.dradaria.mydeviceinfo.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.dradaria.mydeviceinfo.R;
import com.dradaria.mydeviceinfo.model.COM_RAKTA_DEVICEINFO_DataModel;
import com.dradaria.mydeviceinfo.utils.COM_RAKTA_DEVICEINFO_Helper;

public class COM_RAKTA_DEVICEINFO_DrawerItemAdapter extends ArrayAdapter<COM_RAKTA_DEVICEINFO_DataModel> {
    Context mContext;
    /**
     * This is the same array handed to the superclass. getView and selectedItem index it directly,
     * so entries replaced in selectedItem are what later rows display.
     */
    COM_RAKTA_DEVICEINFO_DataModel data[] = null;

    /**
     * Index of the highlighted row. It starts at 0 and is set both by selectedItem and by getView
     * when getView meets an item flagged selected.
     */
    int current_selected = 0;

    public COM_RAKTA_DEVICEINFO_DrawerItemAdapter(Context mContext, COM_RAKTA_DEVICEINFO_DataModel[] data) {
        super(mContext, R.layout.com_rakta_deviceinfo_list_view_item_row, data);

        this.mContext = mContext;
        this.data = data;


    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View listItem;
        MyViewHolder holder;
        if (convertView == null) {
            // mContext must be an Activity, because its inflater is taken through this cast.
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            listItem = inflater.inflate(R.layout.com_rakta_deviceinfo_list_view_item_row, parent, false);
            holder = new MyViewHolder(listItem);
            // The holder is stored on the row, so a recycled row skips the findViewById lookups.
            listItem.setTag(holder);
        } else {
            listItem = convertView;
            holder = (MyViewHolder) listItem.getTag();
        }

        // Both branches set the size because a recycled row may still carry the size from another
        // position. Rows 11, 12 and 13 get 30 and every other row gets 55, each passed through
        // Helper.dpToPx.
        if (position == 11 || position == 12 || position == 13) {
            holder.icon.getLayoutParams().height = COM_RAKTA_DEVICEINFO_Helper.dpToPx(mContext, 30);
            holder.icon.getLayoutParams().width = COM_RAKTA_DEVICEINFO_Helper.dpToPx(mContext, 30);
        } else {
            holder.icon.getLayoutParams().height = COM_RAKTA_DEVICEINFO_Helper.dpToPx(mContext, 55);
            holder.icon.getLayoutParams().width = COM_RAKTA_DEVICEINFO_Helper.dpToPx(mContext, 55);
        }

        // The same reset rule applies here: only row 11 shows view_2, and every other row hides it
        // explicitly.
        if (position == 11) {
            holder.view_2.setVisibility(View.VISIBLE);
        } else {
            holder.view_2.setVisibility(View.GONE);
        }
        COM_RAKTA_DEVICEINFO_DataModel item = data[position];

        // A flagged item claims the selection as soon as it is drawn. For example, an array built
        // with item 4 flagged makes row 4 the current one on first render.
        if (item.isSelected) {
            current_selected = position;
        }

        if (current_selected == position) {
            holder.icon.setImageResource(item.icon_sel);
        } else {
            holder.icon.setImageResource(item.icon);
        }

        return listItem;
    }

    /**
     * Example: with current_selected at 0, selectedItem(3) rebuilds data[0] with false and data[3]
     * with true, sets current_selected to 3 and redraws, so row 3 shows icon_sel. pos must be a
     * valid index into data.
     */
    public void selectedItem(int pos) {
        COM_RAKTA_DEVICEINFO_DataModel oldItem = data[current_selected];

        data[current_selected] = new COM_RAKTA_DEVICEINFO_DataModel(oldItem.icon, oldItem.icon_sel, false);

        COM_RAKTA_DEVICEINFO_DataModel newItem = data[pos];
        data[pos] = new COM_RAKTA_DEVICEINFO_DataModel(newItem.icon, newItem.icon_sel, true);
        current_selected = pos;

        notifyDataSetChanged();
    }

    class MyViewHolder {
        ImageView icon;
        View view_2;

        MyViewHolder(View v) {
            icon = v.findViewById(R.id.imageViewIcon);
            view_2 = v.findViewById(R.id.view_2);
        }
    }


}
