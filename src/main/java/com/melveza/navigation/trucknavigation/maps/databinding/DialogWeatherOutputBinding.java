/*
 * Gives typed access to the views of the dialog_weather_output layout, whose LinearLayout root
 * contains a top section, an expanded section, a data container, an ImageView and text fields for
 * the current weather readings. inflate creates the tree and hands its root to bind, and bind can
 * also wrap a tree inflated elsewhere. bind checks every child in a fixed order before calling the
 * private constructor, so every public field of a built binding is non-null. The root is kept
 * private and reached through getRoot.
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

public final class DialogWeatherOutputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView Icon;

  @NonNull
  public final LinearLayout data;

  /**
   * Found by the expanded id as a child of the root; the binding only holds the reference and sets
   * none of its properties.
   */
  @NonNull
  public final LinearLayout expanded;

  @NonNull
  public final TextView feelsLike;

  @NonNull
  public final TextView minMax;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView todayDescription;

  @NonNull
  public final TextView todayHumidity;

  @NonNull
  public final TextView todayPressure;

  @NonNull
  public final TextView todaySunrise;

  @NonNull
  public final TextView todaySunset;

  @NonNull
  public final TextView todayTemperature;

  @NonNull
  public final TextView todayWind;

  @NonNull
  public final TextView todayWindDes;

  /**
   * Looked up last in bind, so it is the id reported only when every other child is present.
   */
  @NonNull
  public final LinearLayout top;

  /**
   * Private, so only bind creates instances, after all fifteen children have been found.
   */
  private DialogWeatherOutputBinding(@NonNull LinearLayout rootView, @NonNull ImageView Icon,
      @NonNull LinearLayout data, @NonNull LinearLayout expanded, @NonNull TextView feelsLike,
      @NonNull TextView minMax, @NonNull TextView place, @NonNull TextView todayDescription,
      @NonNull TextView todayHumidity, @NonNull TextView todayPressure,
      @NonNull TextView todaySunrise, @NonNull TextView todaySunset,
      @NonNull TextView todayTemperature, @NonNull TextView todayWind,
      @NonNull TextView todayWindDes, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.Icon = Icon;
    this.data = data;
    this.expanded = expanded;
    this.feelsLike = feelsLike;
    this.minMax = minMax;
    this.place = place;
    this.todayDescription = todayDescription;
    this.todayHumidity = todayHumidity;
    this.todayPressure = todayPressure;
    this.todaySunrise = todaySunrise;
    this.todaySunset = todaySunset;
    this.todayTemperature = todayTemperature;
    this.todayWind = todayWind;
    this.todayWindDes = todayWindDes;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no LayoutParams from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static DialogWeatherOutputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeatherOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because attaching would make LayoutInflater return the
    // parent instead of the layout root that bind expects; attaching is done separately below. A
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_weather_output, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is cast to its field type by the generic findChildViewById, so a view with the
   * right id but the wrong class throws ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static DialogWeatherOutputBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    // A failed check breaks out of this block with id still set to the id being checked, which the
    // code after the block turns into the error message.
    missingId: {
      id = R.id.Icon;
      ImageView Icon = ViewBindings.findChildViewById(rootView, id);
      if (Icon == null) {
        break missingId;
      }

      id = R.id.data;
      LinearLayout data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.expanded;
      LinearLayout expanded = ViewBindings.findChildViewById(rootView, id);
      if (expanded == null) {
        break missingId;
      }

      id = R.id.feels_like;
      TextView feelsLike = ViewBindings.findChildViewById(rootView, id);
      if (feelsLike == null) {
        break missingId;
      }

      id = R.id.min_max;
      TextView minMax = ViewBindings.findChildViewById(rootView, id);
      if (minMax == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.todayDescription;
      TextView todayDescription = ViewBindings.findChildViewById(rootView, id);
      if (todayDescription == null) {
        break missingId;
      }

      id = R.id.todayHumidity;
      TextView todayHumidity = ViewBindings.findChildViewById(rootView, id);
      if (todayHumidity == null) {
        break missingId;
      }

      id = R.id.todayPressure;
      TextView todayPressure = ViewBindings.findChildViewById(rootView, id);
      if (todayPressure == null) {
        break missingId;
      }

      id = R.id.todaySunrise;
      TextView todaySunrise = ViewBindings.findChildViewById(rootView, id);
      if (todaySunrise == null) {
        break missingId;
      }

      id = R.id.todaySunset;
      TextView todaySunset = ViewBindings.findChildViewById(rootView, id);
      if (todaySunset == null) {
        break missingId;
      }

      id = R.id.todayTemperature;
      TextView todayTemperature = ViewBindings.findChildViewById(rootView, id);
      if (todayTemperature == null) {
        break missingId;
      }

      id = R.id.todayWind;
      TextView todayWind = ViewBindings.findChildViewById(rootView, id);
      if (todayWind == null) {
        break missingId;
      }

      id = R.id.todayWindDes;
      TextView todayWindDes = ViewBindings.findChildViewById(rootView, id);
      if (todayWindDes == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups, so a wrong root type is
      // discovered after missing children are ruled out.
      return new DialogWeatherOutputBinding((LinearLayout) rootView, Icon, data, expanded, feelsLike,
          minMax, place, todayDescription, todayHumidity, todayPressure, todaySunrise, todaySunset,
          todayTemperature, todayWind, todayWindDes, top);
    }
    // Resolves the numeric id to its package:id/name form, for example a missing top view gives a
    // message ending in id/top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
