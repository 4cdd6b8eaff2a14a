/*
 * Gives typed access to the views of the activity_nearby layout: seven MyCategoryView children, a
 * TemplateView and the root, which is also exposed as parentLayout. The inflate overloads build
 * the view tree and delegate to bind. bind looks up eight children by id in a fixed order and
 * builds the binding only if all of them are found. A missing child ends in a NullPointerException
 * that names its resource, and no partial binding is ever returned.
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
import com.melveza.navigation.trucknavigation.maps.custom_view.MyCategoryView;

/**
 * The private constructor means bind is the only way to get an instance, so every public field is
 * guaranteed non-null once one exists.
 */
public final class ActivityNearbyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyCategoryView atm;

  @NonNull
  public final MyCategoryView cafe;

  @NonNull
  public final MyCategoryView gasStation;

  @NonNull
  public final TemplateView myTemplate;

  /**
   * This is the root view, cast in bind, and not a child found by id.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final MyCategoryView parking;

  @NonNull
  public final MyCategoryView restaurant;

  @NonNull
  public final MyCategoryView truckRepair;

  @NonNull
  public final MyCategoryView truckWash;

  private ActivityNearbyBinding(@NonNull RelativeLayout rootView, @NonNull MyCategoryView atm,
      @NonNull MyCategoryView cafe, @NonNull MyCategoryView gasStation,
      @NonNull TemplateView myTemplate, @NonNull RelativeLayout parentLayout,
      @NonNull MyCategoryView parking, @NonNull MyCategoryView restaurant,
      @NonNull MyCategoryView truckRepair, @NonNull MyCategoryView truckWash) {
    this.rootView = rootView;
    this.atm = atm;
    this.cafe = cafe;
    this.gasStation = gasStation;
    this.myTemplate = myTemplate;
    this.parentLayout = parentLayout;
    this.parking = parking;
    this.restaurant = restaurant;
    this.truckRepair = truckRepair;
    this.truckWash = truckWash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment. The root gets no parent-derived layout parameters, and
    // the caller must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView separately keeps the root
    // reference in hand, whatever the flag is.
    View root = inflater.inflate(R.layout.activity_nearby, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in id.
    int id;
    // For example, if atm, cafe and gas_station are found but my_template is not, id still holds
    // R.id.my_template when the block exits, and that name appears in the message.
    missingId: {
      id = R.id.atm;
      MyCategoryView atm = ViewBindings.findChildViewById(rootView, id);
      if (atm == null) {
        break missingId;
      }

      id = R.id.cafe;
      MyCategoryView cafe = ViewBindings.findChildViewById(rootView, id);
      if (cafe == null) {
        break missingId;
      }

      id = R.id.gas_station;
      MyCategoryView gasStation = ViewBindings.findChildViewById(rootView, id);
      if (gasStation == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout. This happens only after the
      // first four lookups have passed.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.parking;
      MyCategoryView parking = ViewBindings.findChildViewById(rootView, id);
      if (parking == null) {
        break missingId;
      }

      id = R.id.restaurant;
      MyCategoryView restaurant = ViewBindings.findChildViewById(rootView, id);
      if (restaurant == null) {
        break missingId;
      }

      id = R.id.truck_repair;
      MyCategoryView truckRepair = ViewBindings.findChildViewById(rootView, id);
      if (truckRepair == null) {
        break missingId;
      }

      id = R.id.truck_wash;
      MyCategoryView truckWash = ViewBindings.findChildViewById(rootView, id);
      if (truckWash == null) {
        break missingId;
      }

      return new ActivityNearbyBinding((RelativeLayout) rootView, atm, cafe, gasStation, myTemplate,
          parentLayout, parking, restaurant, truckRepair, truckWash);
    }
    // getResourceName turns the id held at the exit into a package-qualified name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
