/*
 * Inflates its layout into a row with 8dp padding and fills the icon, label and unit from XML. The
 * starting value goes through setValue, the same method other code uses to change it later.
 */
package com.melveza.navigation.trucknavigation.maps.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melveza.navigation.trucknavigation.maps.R;

/**
 * One truck measure: icon, label, an editable value (id text) and its unit.
 */
public class MyTruckInfoView extends LinearLayout {

    public MyTruckInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No orientation is set, so the LinearLayout default, horizontal, applies.
        setGravity(Gravity.CENTER_VERTICAL);
        // 8dp in pixels, truncated; at density 2.0 this gives 16 px.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        LayoutInflater.from(context).inflate(R.layout.my_truck_info_view, this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyTruckInfoView);
        ((ImageView) findViewById(R.id.icon)).setImageDrawable(a.getDrawable(R.styleable.MyTruckInfoView_info_icon));
        ((TextView) findViewById(R.id.title)).setText(a.getString(R.styleable.MyTruckInfoView_info_lable));
        ((TextView) findViewById(R.id.unit)).setText(a.getString(R.styleable.MyTruckInfoView_info_unit));
        // info_value is optional; when it is absent the value view starts empty.
        setValue(a.getString(R.styleable.MyTruckInfoView_info_value));
        a.recycle();
    }

    /**
     * Replaces the shown value; a null value shows as empty.
     */
    public void setValue(String value) {
        ((TextView) findViewById(R.id.text)).setText(value);
    }
}
