/*
 * Inflates its layout into itself, then copies four XML attributes from the MyCardView styleable
 * into the background and the three child views.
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
 * Dashboard card with an icon, a name and a short description, all set from XML attributes.
 */
public class MyCardView extends LinearLayout {

    public MyCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 12dp in pixels, truncated; on a screen with density 2.0 this gives 24 px on each side.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        // attachToRoot is true, so the layout's views become children of this card and the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.my_card_view, this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyCardView);
        // The background is white when bg_color is absent; a missing icon or text leaves that
        // child empty.
        setBackgroundColor(a.getColor(R.styleable.MyCardView_bg_color, Color.WHITE));
        ((ImageView) findViewById(R.id.option_image)).setImageDrawable(a.getDrawable(R.styleable.MyCardView_option_icon));
        ((TextView) findViewById(R.id.option_name)).setText(a.getString(R.styleable.MyCardView_option_text));
        ((TextView) findViewById(R.id.option_des)).setText(a.getString(R.styleable.MyCardView_option_des));
        // The TypedArray must be recycled once every attribute has been read.
        a.recycle();
    }
}
