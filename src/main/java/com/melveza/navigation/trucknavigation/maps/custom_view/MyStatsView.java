/*
 * Inflates its layout into a white vertical column with 12dp padding and fills four children from
 * the MyStatsView attributes.
 */
package com.melveza.navigation.trucknavigation.maps.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melveza.navigation.trucknavigation.maps.R;

/**
 * Dashboard tile with an icon, an optional value, a name and a description.
 */
public class MyStatsView extends LinearLayout {

    public MyStatsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // At density 1.5, 12dp gives 18 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        // Attached to this view, so the findViewById calls below reach the inflated children.
        LayoutInflater.from(context).inflate(R.layout.my_stats_view, this, true);
        // stats_value fills the value view, stats_text the text view and stats_des the title view.
        // An absent attribute, such as an unset value, leaves its view empty.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyStatsView);
        ((ImageView) findViewById(R.id.icon)).setImageDrawable(a.getDrawable(R.styleable.MyStatsView_stats_icon));
        ((TextView) findViewById(R.id.value)).setText(a.getString(R.styleable.MyStatsView_stats_value));
        ((TextView) findViewById(R.id.text)).setText(a.getString(R.styleable.MyStatsView_stats_text));
        ((TextView) findViewById(R.id.title)).setText(a.getString(R.styleable.MyStatsView_stats_des));
        // Recycled once all four attributes have been read.
        a.recycle();
    }
}
