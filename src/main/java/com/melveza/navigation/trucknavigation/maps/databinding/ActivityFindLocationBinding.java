/*
 * Binds the find-location layout, activity_find_location, to typed view references. inflate
 * creates the view tree and optionally attaches it, then bind looks up nine required children by
 * id, takes the root itself as parent, and passes everything to the private constructor. The
 * object stores only final references, read through public fields and getRoot. bind checks
 * children in the order the fields are declared and throws a NullPointerException naming the first
 * missing id. It throws a ClassCastException if the root is not a RelativeLayout.
 */
package com.melveza.navigation.trucknavigation.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melveza.navigation.trucknavigation.maps.R;

public final class ActivityFindLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView latitude;

  @NonNull
  public final TextView loadingAdText;

  @NonNull
  public final RelativeLayout loadingAdlayout;

  @NonNull
  public final TextView longitude;

  /**
   * Same object as the root, assigned from rootView in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ImageView save;

  @NonNull
  public final ImageView share;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final LinearLayout topCenterOverlay;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ActivityFindLocationBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull TextView latitude, @NonNull TextView loadingAdText,
      @NonNull RelativeLayout loadingAdlayout, @NonNull TextView longitude,
      @NonNull RelativeLayout parent, @NonNull ImageView save, @NonNull ImageView share,
      @NonNull LinearLayout topBar, @NonNull LinearLayout topCenterOverlay) {
    this.rootView = rootView;
    this.address = address;
    this.latitude = latitude;
    this.loadingAdText = loadingAdText;
    this.loadingAdlayout = loadingAdlayout;
    this.longitude = longitude;
    this.parent = parent;
    this.save = save;
    this.share = share;
    this.topBar = topBar;
    this.topCenterOverlay = topCenterOverlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because an attaching inflate returns parent, not the new root, and bind
    // must search the inflated tree. Passing parent still gives the root matching layout params. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_find_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If latitude and longitude are both absent, the message names latitude, because its lookup
    // comes first.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.latitude;
      TextView latitude = ViewBindings.findChildViewById(rootView, id);
      if (latitude == null) {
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

      id = R.id.longitude;
      TextView longitude = ViewBindings.findChildViewById(rootView, id);
      if (longitude == null) {
        break missingId;
      }

      // There is no lookup here, so this step never breaks out.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // This id keeps camel case, so if it is missing the message ends in id/topCenterOverlay
      // rather than a snake-case name.
      id = R.id.topCenterOverlay;
      LinearLayout topCenterOverlay = ViewBindings.findChildViewById(rootView, id);
      if (topCenterOverlay == null) {
        break missingId;
      }

      return new ActivityFindLocationBinding((RelativeLayout) rootView, address, latitude,
          loadingAdText, loadingAdlayout, longitude, parent, save, share, topBar, topCenterOverlay
          );
    }
    // getResourceName gives package:id/entry, so a missing top_bar ends the message with
    // id/top_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
