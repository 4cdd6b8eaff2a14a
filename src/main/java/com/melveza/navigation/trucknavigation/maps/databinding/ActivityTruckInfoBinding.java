/*
 * Gives typed access to the views of the activity_truck_info layout: a RelativeLayout data
 * container, a TemplateView, and five MyTruckInfoView rows. The inflate overloads build the tree
 * and pass the root to bind. bind finds the seven children by id in a fixed order, and the private
 * constructor stores them. Unlike several similar bindings, this one exposes the root only through
 * getRoot, with no separate field for it.
 */
package com.melveza.navigation.trucknavigation.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.melveza.navigation.trucknavigation.maps.R;
import com.melveza.navigation.trucknavigation.maps.custom_view.MyTruckInfoView;

/**
 * Instances exist only through bind, so all seven public view fields are non-null.
 */
public final class ActivityTruckInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutData;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final MyTruckInfoView truckHeight;

  @NonNull
  public final MyTruckInfoView truckLength;

  @NonNull
  public final MyTruckInfoView truckWeight;

  @NonNull
  public final MyTruckInfoView truckWeightPerAxel;

  @NonNull
  public final MyTruckInfoView truckWidth;

  private ActivityTruckInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutData, @NonNull TemplateView myTemplate,
      @NonNull MyTruckInfoView truckHeight, @NonNull MyTruckInfoView truckLength,
      @NonNull MyTruckInfoView truckWeight, @NonNull MyTruckInfoView truckWeightPerAxel,
      @NonNull MyTruckInfoView truckWidth) {
    this.rootView = rootView;
    this.layoutData = layoutData;
    this.myTemplate = myTemplate;
    this.truckHeight = truckHeight;
    this.truckLength = truckLength;
    this.truckWeight = truckWeight;
    this.truckWeightPerAxel = truckWeightPerAxel;
    this.truckWidth = truckWidth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTruckInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTruckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only. The optional attach is done separately by
    // addView.
    View root = inflater.inflate(R.layout.activity_truck_info, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTruckInfoBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in id.
    int id;
    // For example, if truck_height, truck_length and truck_weight exist but truck_weight_per_axel
    // does not, id is left at R.id.truck_weight_per_axel, and truck_width is never checked.
    missingId: {
      id = R.id.layoutData;
      RelativeLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.truck_height;
      MyTruckInfoView truckHeight = ViewBindings.findChildViewById(rootView, id);
      if (truckHeight == null) {
        break missingId;
      }

      id = R.id.truck_length;
      MyTruckInfoView truckLength = ViewBindings.findChildViewById(rootView, id);
      if (truckLength == null) {
        break missingId;
      }

      id = R.id.truck_weight;
      MyTruckInfoView truckWeight = ViewBindings.findChildViewById(rootView, id);
      if (truckWeight == null) {
        break missingId;
      }

      id = R.id.truck_weight_per_axel;
      MyTruckInfoView truckWeightPerAxel = ViewBindings.findChildViewById(rootView, id);
      if (truckWeightPerAxel == null) {
        break missingId;
      }

      id = R.id.truck_width;
      MyTruckInfoView truckWidth = ViewBindings.findChildViewById(rootView, id);
      if (truckWidth == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a RelativeLayout throws ClassCastException
      // after all seven lookups have succeeded, not earlier.
      return new ActivityTruckInfoBinding((RelativeLayout) rootView, layoutData, myTemplate,
          truckHeight, truckLength, truckWeight, truckWeightPerAxel, truckWidth);
    }
    // Resolves the id held at the exit to its resource name, so the message points to the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
