/*
 * Gives typed access to the views of the activity_list layout, so callers need no lookups of their
 * own. Both inflate overloads turn the layout into a view tree and pass it to bind. bind finds
 * each required child by id, and the private constructor stores the results in final fields. A
 * missing child makes bind throw instead of returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melveza.navigation.trucknavigation.maps.R;

/**
 * Instances come only from bind, because the constructor is private, and no field changes after
 * construction.
 */
public final class ActivityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout clickToAddLayout;

  @NonNull
  public final TextView loadingAdText;

  @NonNull
  public final RelativeLayout loadingAdlayout;

  /**
   * Holds the root view itself, so this is the same object that getRoot returns, not a separate
   * child.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView recycler;

  private ActivityListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout clickToAddLayout, @NonNull TextView loadingAdText,
      @NonNull RelativeLayout loadingAdlayout, @NonNull RelativeLayout parentLayout,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.clickToAddLayout = clickToAddLayout;
    this.loadingAdText = loadingAdText;
    this.loadingAdlayout = loadingAdlayout;
    this.parentLayout = parentLayout;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply the root's layout parameters,
    // while the step below decides whether to attach.
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in id.
    int id;
    // Lookups run in a fixed order, so if several views are missing, only the first one is
    // reported.
    missingId: {
      id = R.id.clickToAddLayout;
      LinearLayout clickToAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickToAddLayout == null) {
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

      // A root that is not a RelativeLayout throws ClassCastException here, after the first three
      // lookups have succeeded.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new ActivityListBinding((RelativeLayout) rootView, clickToAddLayout, loadingAdText,
          loadingAdlayout, parentLayout, recycler);
    }
    // Converts the numeric id into a readable resource name. For example, if only the recycler is
    // absent, the message ends with the package-qualified name of the recycler id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
