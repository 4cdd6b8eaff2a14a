/*
 * Gives typed access to the views of the activity_set_start layout: a TemplateView, a search
 * LinearLayout, a start button, a start location text view, and the root as parent. The inflate
 * overloads inflate the layout and hand the root to bind. bind checks each child in turn and
 * constructs the binding only when all four are present.
 */
package com.melveza.navigation.trucknavigation.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.melveza.navigation.trucknavigation.maps.R;

/**
 * Constructed only through bind, so every field is non-null and fixed.
 */
public final class ActivitySetStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TemplateView myTemplate;

  /**
   * The same object as the root view, not a nested layout.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final Button start;

  @NonNull
  public final TextView startLocation;

  private ActivitySetStartBinding(@NonNull RelativeLayout rootView,
      @NonNull TemplateView myTemplate, @NonNull RelativeLayout parent,
      @NonNull LinearLayout searchLayout, @NonNull Button start, @NonNull TextView startLocation) {
    this.rootView = rootView;
    this.myTemplate = myTemplate;
    this.parent = parent;
    this.searchLayout = searchLayout;
    this.start = start;
    this.startLocation = startLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetStartBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached and without parent layout parameters, so the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_start, parent, false);
    // A null parent combined with a true flag throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetStartBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in id.
    int id;
    // If my_template is present but search_layout is missing, id holds R.id.search_layout at the
    // exit, and start and start_location are never looked up.
    missingId: {
      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      // A non-RelativeLayout root throws ClassCastException here, after only my_template has been
      // checked.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_location;
      TextView startLocation = ViewBindings.findChildViewById(rootView, id);
      if (startLocation == null) {
        break missingId;
      }

      return new ActivitySetStartBinding((RelativeLayout) rootView, myTemplate, parent,
          searchLayout, start, startLocation);
    }
    // Names the missing id in readable form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
