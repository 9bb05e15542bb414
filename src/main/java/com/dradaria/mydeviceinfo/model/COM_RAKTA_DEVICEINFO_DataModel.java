package com.dradaria.mydeviceinfo.model;

/**
 * One drawer row: the page's icon, its selected icon, and whether the row is the selected one.
 */
public class COM_RAKTA_DEVICEINFO_DataModel {
    public int icon;
    public int icon_sel;
    public boolean isSelected;

    public COM_RAKTA_DEVICEINFO_DataModel(int icon, int icon_sel, boolean isSelected) {
        this.icon = icon;
        this.icon_sel = icon_sel;
        this.isSelected = isSelected;
    }
}
