/*
 * Wraps the caterory_view layout, a LinearLayout root that holds a container LinearLayout, an
 * ImageView and a TextView, in typed final fields. Both inflate overloads end in bind, which finds
 * the three children by id in a fixed order and either builds the binding or throws
 * NullPointerException naming the first id it could not find.
 */
package com.melveza.navigation.trucknavigation.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melveza.navigation.trucknavigation.maps.R;

public final class CateroryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found under container_card_view, not the root, even though both are LinearLayouts;
   * getRoot returns the outer one.
   */
  @NonNull
  public final LinearLayout containerCardView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private CateroryViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerCardView, @NonNull ImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.containerCardView = containerCardView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CateroryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CateroryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs;
    // the parent is added to only afterwards, and only when asked.
    View root = inflater.inflate(R.layout.caterory_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CateroryViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.container_card_view;
      LinearLayout containerCardView = ViewBindings.findChildViewById(rootView, id);
      if (containerCardView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast comes after the three lookups, so a missing child is reported before a root
      // that is not a LinearLayout would throw ClassCastException.
      return new CateroryViewBinding((LinearLayout) rootView, containerCardView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
