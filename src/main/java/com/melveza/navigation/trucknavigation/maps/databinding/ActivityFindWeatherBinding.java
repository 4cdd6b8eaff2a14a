/*
 * Binds the find-weather layout, activity_find_weather, to typed view references. inflate builds
 * the tree and hands its root to bind. bind looks up seven required children by id, takes the root
 * itself as parentLayout, and passes them to the private constructor for its final fields. bind
 * stops at the first missing id and throws a NullPointerException naming it, and a root that is
 * not a RelativeLayout throws ClassCastException at the cast.
 */
package com.melveza.navigation.trucknavigation.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.melveza.navigation.trucknavigation.maps.R;

public final class ActivityFindWeatherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button choose;

  @NonNull
  public final TextView loadingAdText;

  @NonNull
  public final RelativeLayout loadingAdlayout;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView locationPin;

  @NonNull
  public final TemplateView myTemplate;

  /**
   * The same RelativeLayout as the root, taken from rootView in bind with no id lookup.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout pb;

  private ActivityFindWeatherBinding(@NonNull RelativeLayout rootView, @NonNull Button choose,
      @NonNull TextView loadingAdText, @NonNull RelativeLayout loadingAdlayout,
      @NonNull TextView location, @NonNull ImageView locationPin,
      @NonNull TemplateView myTemplate, @NonNull RelativeLayout parentLayout,
      @NonNull RelativeLayout pb) {
    this.rootView = rootView;
    this.choose = choose;
    this.loadingAdText = loadingAdText;
    this.loadingAdlayout = loadingAdlayout;
    this.location = location;
    this.locationPin = locationPin;
    this.myTemplate = myTemplate;
    this.parentLayout = parentLayout;
    this.pb = pb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to resolve layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false because an attaching inflate returns parent rather than the new root, which
    // bind needs. Passing parent still sizes the root's layout params for it. An attachToParent of
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_find_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindWeatherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters for the report: if choose and pb are both missing, the exception names choose.
    missingId: {
      id = R.id.choose;
      Button choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.loading_ad_text;
      TextView loadingAdText = ViewBindings.findChildViewById(rootView, id);
      if (loadingAdText == null) {
        break missingId;
      }

      id = R.id.loading_adlayout;
      RelativeLayout loadingAdlayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingAdlayout == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_pin;
      ImageView locationPin = ViewBindings.findChildViewById(rootView, id);
      if (locationPin == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      // Assigned from the root with no check, so it cannot cause a failure.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.pb;
      RelativeLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // Succeeds only when the layout's top element is a RelativeLayout.
      return new ActivityFindWeatherBinding((RelativeLayout) rootView, choose, loadingAdText,
          loadingAdlayout, location, locationPin, myTemplate, parentLayout, pb);
    }
    // The name has the form package:id/entry, so a missing location_pin yields a message ending in
    // id/location_pin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
