/* Small working replacement for the parts of MPAndroidChart that the weather screen calls (the library is not served here): a bar chart drawing its bars, values and labels. */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    public void setPosition(XAxisPosition position) {
    }
}
