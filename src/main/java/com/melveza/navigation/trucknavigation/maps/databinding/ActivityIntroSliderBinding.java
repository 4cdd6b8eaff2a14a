/*
 * Binds the intro slider layout, activity_intro_slider, to typed view references. Either inflate
 * overload inflates the layout and passes its root to bind. bind finds five required children by
 * id in declaration order and hands them, with the root, to the private constructor. It throws a
 * NullPointerException naming the first absent id, and a ClassCastException if the root is not a
 * RelativeLayout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.tabs.TabLayout;
import com.melveza.navigation.trucknavigation.maps.R;

public final class ActivityIntroSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ad;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvNext;

  private ActivityIntroSliderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ad,
      @NonNull TemplateView myTemplate, @NonNull ViewPager2 pager, @NonNull TabLayout tabs,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.ad = ad;
    this.myTemplate = myTemplate;
    this.pager = pager;
    this.tabs = tabs;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false because an attaching inflate returns parent instead of the new root,
    // and bind must search the inflated tree. Parent is still passed for layout params. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_intro_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroSliderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With both pager and tabs absent, the message names pager, as its lookup runs first.
    missingId: {
      id = R.id.ad;
      LinearLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // All five children were found, but the cast still requires a RelativeLayout root.
      return new ActivityIntroSliderBinding((RelativeLayout) rootView, ad, myTemplate, pager, tabs,
          tvNext);
    }
    // getResourceName returns package:id/entry, so a missing tv_next ends the message with
    // id/tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
