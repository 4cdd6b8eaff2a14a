/*
 * Holds typed references to the views of the activity_weather layout: a RelativeLayout root with
 * today's weather text fields, a BarChart, a RecyclerView list, several state panels, a
 * ProgressBar and a TemplateView. Both inflate overloads create the view tree and pass its root to
 * bind, and bind can also wrap a tree inflated elsewhere. bind resolves every child by id before
 * calling the private constructor, so a binding either exists with all fields set or is not
 * created at all. The fields are final, so a binding stays tied to the views of one inflation, and
 * inflating again yields a new binding.
 */
package com.melveza.navigation.trucknavigation.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.ads.nativetemplates.TemplateView;
import com.melveza.navigation.trucknavigation.maps.R;

public final class ActivityWeatherBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; it is the same object as
   * viewApp, because bind passes rootView cast to RelativeLayout for both arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView Icon;

  /**
   * Chart view from the charting library, found by the chart1 id like the plain widgets, so a
   * layout without it fails in bind rather than later.
   */
  @NonNull
  public final BarChart chart1;

  @NonNull
  public final LinearLayout connectionLost;

  @NonNull
  public final RelativeLayout containerWeather;

  @NonNull
  public final LinearLayout data;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView feelsLike;

  @NonNull
  public final TextView hourlyHeading;

  @NonNull
  public final TextView loadingAdText;

  @NonNull
  public final RelativeLayout loadingAdlayout;

  @NonNull
  public final LinearLayout locationNotFound;

  @NonNull
  public final RecyclerView longtermWeather;

  @NonNull
  public final LinearLayout mainbg;

  @NonNull
  public final TextView minMax;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView place;

  @NonNull
  public final LinearLayout screndatalayout;

  @NonNull
  public final TextView time;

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
   * Not looked up by id: it is the root view itself, so viewApp and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout viewApp;

  private ActivityWeatherBinding(@NonNull RelativeLayout rootView, @NonNull ImageView Icon,
      @NonNull BarChart chart1, @NonNull LinearLayout connectionLost,
      @NonNull RelativeLayout containerWeather, @NonNull LinearLayout data,
      @NonNull TextView date, @NonNull TextView feelsLike, @NonNull TextView hourlyHeading,
      @NonNull TextView loadingAdText, @NonNull RelativeLayout loadingAdlayout,
      @NonNull LinearLayout locationNotFound, @NonNull RecyclerView longtermWeather,
      @NonNull LinearLayout mainbg, @NonNull TextView minMax, @NonNull TemplateView myTemplate,
      @NonNull ProgressBar pb, @NonNull TextView place, @NonNull LinearLayout screndatalayout,
      @NonNull TextView time, @NonNull TextView todayDescription, @NonNull TextView todayHumidity,
      @NonNull TextView todayPressure, @NonNull TextView todaySunrise,
      @NonNull TextView todaySunset, @NonNull TextView todayTemperature, @NonNull TextView todayWind,
      @NonNull TextView todayWindDes, @NonNull RelativeLayout viewApp) {
    this.rootView = rootView;
    this.Icon = Icon;
    this.chart1 = chart1;
    this.connectionLost = connectionLost;
    this.containerWeather = containerWeather;
    this.data = data;
    this.date = date;
    this.feelsLike = feelsLike;
    this.hourlyHeading = hourlyHeading;
    this.loadingAdText = loadingAdText;
    this.loadingAdlayout = loadingAdlayout;
    this.locationNotFound = locationNotFound;
    this.longtermWeather = longtermWeather;
    this.mainbg = mainbg;
    this.minMax = minMax;
    this.myTemplate = myTemplate;
    this.pb = pb;
    this.place = place;
    this.screndatalayout = screndatalayout;
    this.time = time;
    this.todayDescription = todayDescription;
    this.todayHumidity = todayHumidity;
    this.todayPressure = todayPressure;
    this.todaySunrise = todaySunrise;
    this.todaySunset = todaySunset;
    this.todayTemperature = todayTemperature;
    this.todayWind = todayWind;
    this.todayWindDes = todayWindDes;
    this.viewApp = viewApp;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not turned into LayoutParams
   * until the caller adds the root to some container.
   */
  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false and adds the view by hand. When LayoutInflater
   * attaches, it returns the parent rather than the layout root, and bind needs the layout root. A
   * non-null parent still supplies LayoutParams when attachToParent is false. If attachToParent is
   * true and parent is null, addView throws NullPointerException.
   */
  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated. Each lookup result is cast to its declared type by
   * the generic findChildViewById, so a view that exists under the right id but has another class
   * throws ClassCastException instead of the missing-view message.
   */
  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    // With the labeled block, each null check reaches the shared error path with a single break,
    // while id still holds the id of the lookup that failed.
    missingId: {
      id = R.id.Icon;
      ImageView Icon = ViewBindings.findChildViewById(rootView, id);
      if (Icon == null) {
        break missingId;
      }

      // The lookup order only decides which id is reported when several views are absent: if
      // chart1 and data are both missing, chart1 is named because it is checked first.
      id = R.id.chart1;
      BarChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.connection_lost;
      LinearLayout connectionLost = ViewBindings.findChildViewById(rootView, id);
      if (connectionLost == null) {
        break missingId;
      }

      id = R.id.container_weather;
      RelativeLayout containerWeather = ViewBindings.findChildViewById(rootView, id);
      if (containerWeather == null) {
        break missingId;
      }

      id = R.id.data;
      LinearLayout data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.feels_like;
      TextView feelsLike = ViewBindings.findChildViewById(rootView, id);
      if (feelsLike == null) {
        break missingId;
      }

      id = R.id.hourly_heading;
      TextView hourlyHeading = ViewBindings.findChildViewById(rootView, id);
      if (hourlyHeading == null) {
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

      id = R.id.location_not_found;
      LinearLayout locationNotFound = ViewBindings.findChildViewById(rootView, id);
      if (locationNotFound == null) {
        break missingId;
      }

      id = R.id.longtermWeather;
      RecyclerView longtermWeather = ViewBindings.findChildViewById(rootView, id);
      if (longtermWeather == null) {
        break missingId;
      }

      id = R.id.mainbg;
      LinearLayout mainbg = ViewBindings.findChildViewById(rootView, id);
      if (mainbg == null) {
        break missingId;
      }

      id = R.id.min_max;
      TextView minMax = ViewBindings.findChildViewById(rootView, id);
      if (minMax == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.screndatalayout;
      LinearLayout screndatalayout = ViewBindings.findChildViewById(rootView, id);
      if (screndatalayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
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

      // This cast runs only after every child lookup has succeeded, so a missing child is reported
      // before a root that is not a RelativeLayout would throw ClassCastException.
      RelativeLayout viewApp = (RelativeLayout) rootView;

      // rootView is cast again for the root argument and is the same object as viewApp.
      return new ActivityWeatherBinding((RelativeLayout) rootView, Icon, chart1, connectionLost,
          containerWeather, data, date, feelsLike, hourlyHeading, loadingAdText, loadingAdlayout,
          locationNotFound, longtermWeather, mainbg, minMax, myTemplate, pb, place, screndatalayout,
          time, todayDescription, todayHumidity, todayPressure, todaySunrise, todaySunset,
          todayTemperature, todayWind, todayWindDes, viewApp);
    }
    // getResourceName turns the int id into a package:type/entry string, so a missing chart1 gives
    // a message ending in id/chart1; it throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a broken layout at the point where the binding is created, instead of
    // as a null field on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
