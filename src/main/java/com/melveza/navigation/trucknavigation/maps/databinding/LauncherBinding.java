/*
 * Binds the launcher layout: a RelativeLayout root holding a LottieAnimationView, a loading panel
 * with its text and two privacy-related LinearLayouts plus a TextView. inflate builds the tree and
 * passes it to bind, which resolves each child by id and calls the private constructor only when
 * all are found. The root is stored twice, privately as rootView and publicly as main.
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

import com.airbnb.lottie.LottieAnimationView;
import com.melveza.navigation.trucknavigation.maps.R;

public final class LauncherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView loadingAdText;

  @NonNull
  public final RelativeLayout loadingAdlayout;

  /**
   * Not a child: bind sets it to the root view, so main and getRoot() are the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView pp;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final LinearLayout privacyPolicyLayout;

  private LauncherBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView loadingAdText,
      @NonNull RelativeLayout loadingAdlayout, @NonNull RelativeLayout main, @NonNull TextView pp,
      @NonNull LinearLayout privacyLayout, @NonNull LinearLayout privacyPolicyLayout) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.loadingAdText = loadingAdText;
    this.loadingAdlayout = loadingAdlayout;
    this.main = main;
    this.pp = pp;
    this.privacyLayout = privacyLayout;
    this.privacyPolicyLayout = privacyPolicyLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is always the layout root that bind casts; the
    // optional addView below attaches it afterwards.
    View root = inflater.inflate(R.layout.launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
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

      // Unlike the other lookups, this cast runs partway through bind: a root that is not a
      // RelativeLayout throws ClassCastException here, before pp and the privacy layouts are
      // checked, so their missing-view message is never reached in that case.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.pp;
      TextView pp = ViewBindings.findChildViewById(rootView, id);
      if (pp == null) {
        break missingId;
      }

      id = R.id.privacy_layout;
      LinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      // privacyPolicyLayout and privacy_layout are separate ids and must both be present; losing
      // either one stops bind.
      id = R.id.privacyPolicyLayout;
      LinearLayout privacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      return new LauncherBinding((RelativeLayout) rootView, animationView, loadingAdText,
          loadingAdlayout, main, pp, privacyLayout, privacyPolicyLayout);
    }
    // The message names the id of the last lookup tried, for example id/pp when the animation and
    // loading views exist but pp does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
