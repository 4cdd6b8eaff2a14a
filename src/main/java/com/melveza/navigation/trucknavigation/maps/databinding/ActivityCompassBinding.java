/*
 * Binds the compass screen's layout to typed view references. inflate loads activity_compass, adds
 * it to a parent only when asked, and passes the root to bind. bind looks up the four required
 * child views by id and hands them, with the root, to the private constructor. The object keeps
 * only final references, so callers reach views through its public fields and getRoot. Binding
 * fails with a NullPointerException naming the first missing id, or with a ClassCastException if
 * the root is not a RelativeLayout.
 */
package com.melveza.navigation.trucknavigation.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.melveza.navigation.trucknavigation.maps.R;

public final class ActivityCompassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final RelativeLayout compass;

  @NonNull
  public final ImageView compassImage;

  @NonNull
  public final TemplateView myTemplate;

  private ActivityCompassBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adLayout,
      @NonNull RelativeLayout compass, @NonNull ImageView compassImage,
      @NonNull TemplateView myTemplate) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.compass = compass;
    this.compassImage = compassImage;
    this.myTemplate = myTemplate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because an attaching inflate returns the parent rather
    // than the new root, and bind would then search the wrong view. Parent is still passed so the
    // root gets layout params built for it. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_layout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.compass;
      RelativeLayout compass = ViewBindings.findChildViewById(rootView, id);
      if (compass == null) {
        break missingId;
      }

      id = R.id.compass_image;
      ImageView compassImage = ViewBindings.findChildViewById(rootView, id);
      if (compassImage == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      return new ActivityCompassBinding((RelativeLayout) rootView, adLayout, compass, compassImage,
          myTemplate);
    }
    // The full resource name has the form package:id/entry, so a missing compass_image gives a
    // message ending in id/compass_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
