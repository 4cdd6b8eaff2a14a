/*
 * Binds the dashboard layout, activity_dashboard, to typed references for sixteen child views plus
 * the root. Control runs from either inflate overload into bind, which checks each required id in
 * turn and stops at the first absent one. Otherwise it passes every found view to the private
 * constructor that fills the final fields. No other state is held, so a binding reflects exactly
 * one inflated view tree, and bind must be called again for a new root. The parent field is the
 * root itself rather than a looked-up child.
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

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;
import com.melveza.navigation.trucknavigation.maps.R;
import com.melveza.navigation.trucknavigation.maps.custom_view.MyCardView;
import com.melveza.navigation.trucknavigation.maps.custom_view.MyOptionsView;
import com.melveza.navigation.trucknavigation.maps.custom_view.MyStatsView;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyOptionsView compass;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final MyCardView findLocation;

  @NonNull
  public final TextView loadingAdText;

  @NonNull
  public final RelativeLayout loadingAdlayout;

  @NonNull
  public final MyCardView locateAddress;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final MaterialCardView navCard;

  @NonNull
  public final MyOptionsView nearby;

  @NonNull
  public final LinearLayout optionsView;

  /**
   * Refers to the same RelativeLayout as rootView and getRoot, since bind assigns the cast root
   * here instead of searching for an id.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final MyStatsView recentTrips;

  @NonNull
  public final LinearLayout routeData;

  @NonNull
  public final MyStatsView savedPlaces;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final MyOptionsView truckInfo;

  @NonNull
  public final MyOptionsView weather;

  /**
   * Private, so bind is the only way to build an instance, and every field is known to be non-null
   * once it returns.
   */
  private ActivityDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull MyOptionsView compass, @NonNull RelativeLayout container,
      @NonNull MyCardView findLocation, @NonNull TextView loadingAdText,
      @NonNull RelativeLayout loadingAdlayout, @NonNull MyCardView locateAddress,
      @NonNull TemplateView myTemplate, @NonNull MaterialCardView navCard,
      @NonNull MyOptionsView nearby, @NonNull LinearLayout optionsView,
      @NonNull RelativeLayout parent, @NonNull MyStatsView recentTrips,
      @NonNull LinearLayout routeData, @NonNull MyStatsView savedPlaces,
      @NonNull LinearLayout statsLayout, @NonNull MyOptionsView truckInfo,
      @NonNull MyOptionsView weather) {
    this.rootView = rootView;
    this.compass = compass;
    this.container = container;
    this.findLocation = findLocation;
    this.loadingAdText = loadingAdText;
    this.loadingAdlayout = loadingAdlayout;
    this.locateAddress = locateAddress;
    this.myTemplate = myTemplate;
    this.navCard = navCard;
    this.nearby = nearby;
    this.optionsView = optionsView;
    this.parent = parent;
    this.recentTrips = recentTrips;
    this.routeData = routeData;
    this.savedPlaces = savedPlaces;
    this.statsLayout = statsLayout;
    this.truckInfo = truckInfo;
    this.weather = weather;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that inflate created or that was given to bind.
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: an attaching inflate would return parent rather than the new
    // root, and bind would then search the wrong tree. Passing parent still gives the root layout
    // params suited to it. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order below. If both find_location and weather are absent, the exception
    // names find_location, because the first break ends the block.
    missingId: {
      id = R.id.compass;
      MyOptionsView compass = ViewBindings.findChildViewById(rootView, id);
      if (compass == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.find_location;
      MyCardView findLocation = ViewBindings.findChildViewById(rootView, id);
      if (findLocation == null) {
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

      id = R.id.locate_address;
      MyCardView locateAddress = ViewBindings.findChildViewById(rootView, id);
      if (locateAddress == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.nav_card;
      MaterialCardView navCard = ViewBindings.findChildViewById(rootView, id);
      if (navCard == null) {
        break missingId;
      }

      id = R.id.nearby;
      MyOptionsView nearby = ViewBindings.findChildViewById(rootView, id);
      if (nearby == null) {
        break missingId;
      }

      id = R.id.options_view;
      LinearLayout optionsView = ViewBindings.findChildViewById(rootView, id);
      if (optionsView == null) {
        break missingId;
      }

      // Takes the root itself with no lookup or null check, so this step can never be the reason
      // binding fails.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.recent_trips;
      MyStatsView recentTrips = ViewBindings.findChildViewById(rootView, id);
      if (recentTrips == null) {
        break missingId;
      }

      id = R.id.route_data;
      LinearLayout routeData = ViewBindings.findChildViewById(rootView, id);
      if (routeData == null) {
        break missingId;
      }

      id = R.id.saved_places;
      MyStatsView savedPlaces = ViewBindings.findChildViewById(rootView, id);
      if (savedPlaces == null) {
        break missingId;
      }

      id = R.id.stats_layout;
      LinearLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      id = R.id.truck_info;
      MyOptionsView truckInfo = ViewBindings.findChildViewById(rootView, id);
      if (truckInfo == null) {
        break missingId;
      }

      id = R.id.weather;
      MyOptionsView weather = ViewBindings.findChildViewById(rootView, id);
      if (weather == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RelativeLayout; any other type throws
      // ClassCastException here even when every child was found.
      return new ActivityDashboardBinding((RelativeLayout) rootView, compass, container,
          findLocation, loadingAdText, loadingAdlayout, locateAddress, myTemplate, navCard, nearby,
          optionsView, parent, recentTrips, routeData, savedPlaces, statsLayout, truckInfo, weather
          );
    }
    // getResourceName returns package:id/entry, so a missing nav_card yields a message ending in
    // id/nav_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
