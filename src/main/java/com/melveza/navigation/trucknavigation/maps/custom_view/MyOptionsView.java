/*
 * Stacks its children vertically and centred, with 8dp padding, and fills the inflated icon and
 * text from the MyOptionsView attributes.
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
 * Dashboard tile with an icon above its name.
 */
public class MyOptionsView extends LinearLayout {

    public MyOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 8dp in pixels, truncated; at density 3.0 this gives 24 px.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        // Attached to this view, so the lookups below search its own children.
        LayoutInflater.from(context).inflate(R.layout.my_options_view, this, true);
        // A missing view_icon or view_text leaves that child empty.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyOptionsView);
        ((ImageView) findViewById(R.id.icon)).setImageDrawable(a.getDrawable(R.styleable.MyOptionsView_view_icon));
        ((TextView) findViewById(R.id.text)).setText(a.getString(R.styleable.MyOptionsView_view_text));
        // Recycled after the last read.
        a.recycle();
    }
}
