/*
 * Holds typed references to the views of the trip_list_item layout, whose root is a
 * RelativeLayout, so callers avoid repeated id lookups. Callers either inflate the layout through
 * one of the two inflate methods, which both end in bind, or call bind on a view they already
 * hold. bind resolves five required children by id and either builds the binding or throws, so
 * every public field is non-null once an instance exists.
 */
package com.melveza.navigation.trucknavigation.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.melveza.navigation.trucknavigation.maps.R;

public final class TripListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout data;

    @NonNull
    public final TextView destinationAddress;

    @NonNull
    public final TemplateView myTemplate;

    @NonNull
    public final TextView sourceAddress;

    @NonNull
    public final TextView title;

    private TripListItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout data,
            @NonNull TextView destinationAddress, @NonNull TemplateView myTemplate,
            @NonNull TextView sourceAddress, @NonNull TextView title) {
        this.rootView = rootView;
        this.data = data;
        this.destinationAddress = destinationAddress;
        this.myTemplate = myTemplate;
        this.sourceAddress = sourceAddress;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TripListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and added by hand afterwards, while passing
        // parent still lets the inflater give the root layout params generated by that parent.
        View root = inflater.inflate(R.layout.trip_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripListItemBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the first child that was not
        // found.
        int id;
        missingId: {
            id = R.id.data;
            LinearLayout data = ViewBindings.findChildViewById(rootView, id);
            if (data == null) {
                break missingId;
            }

            id = R.id.destination_address;
            TextView destinationAddress = ViewBindings.findChildViewById(rootView, id);
            if (destinationAddress == null) {
                break missingId;
            }

            id = R.id.my_template;
            TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
            if (myTemplate == null) {
                break missingId;
            }

            id = R.id.source_address;
            TextView sourceAddress = ViewBindings.findChildViewById(rootView, id);
            if (sourceAddress == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new TripListItemBinding((RelativeLayout) rootView, data, destinationAddress,
                    myTemplate, sourceAddress, title);
        }
        // Turns the numeric id into its resource name, of the form package:id/title, so the
        // exception says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
