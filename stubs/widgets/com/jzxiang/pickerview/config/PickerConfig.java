// Stand-in for jzxiang TimePickerDialog (com.jzxiang.pickerview.config.PickerConfig), written from
// the app's calls: the toolbar texts and colour, and how the wheel adapters draw their items.
package com.jzxiang.pickerview.config;

public class PickerConfig {

    public int mThemeColor = 0xFFE60012;
    public String mCancelString = "Cancel";
    public String mSureString = "Sure";
    public String mTitleString = "TimePicker";

    /** Item text colour and size (sp); the selected item uses the selector colour. */
    public int mWheelTVNormalColor = 0xFF999999;
    public int mWheelTVSelectorColor = 0xFF404040;
    public int mWheelTVSize = 12;
}
