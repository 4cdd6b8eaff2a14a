/*
 * Inflates the tile layout into itself and fills the icon and label from the MyCatView attributes.
 */
package com.melveza.navigation.trucknavigation.maps.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melveza.navigation.trucknavigation.maps.R;

/**
 * Nearby category tile: an icon and the category's name.
 */
public class MyCategoryView extends FrameLayout {

    public MyCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.caterory_view, this, true);
        // cat_text fills the text view that NearbyActivity reads as its search term, so it should
        // name the category.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyCatView);
        ((ImageView) findViewById(R.id.icon)).setImageDrawable(a.getDrawable(R.styleable.MyCatView_cat_icon));
        ((TextView) findViewById(R.id.text)).setText(a.getString(R.styleable.MyCatView_cat_text));
        // Returns the array to the pool once both attributes have been read.
        a.recycle();
    }
}
