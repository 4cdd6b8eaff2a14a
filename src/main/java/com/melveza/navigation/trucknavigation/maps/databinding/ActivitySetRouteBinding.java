/*
 * Gives typed access to the views of the activity_set_route layout: an edit icon, start and end
 * text views, an ad loading area, a TemplateView, save and start buttons, and the root. The
 * inflate overloads produce the root and pass it to bind. bind finds the eight child views by id
 * and stores them, together with the root, through the private constructor. The first absent child
 * stops the lookups and produces a NullPointerException naming that id.
 */
package com.melveza.navigation.trucknavigation.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.melveza.navigation.trucknavigation.maps.R;

/**
 * No field is reassigned after construction, and only bind can construct the class.
 */
public final class ActivitySetRouteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView endPoint;

  @NonNull
  public final TextView loadingAdText;

  @NonNull
  public final RelativeLayout loadingAdlayout;

  @NonNull
  public final TemplateView myTemplate;

  /**
   * Refers to the root view itself. It is unrelated to the ViewGroup named parent that the inflate
   * method accepts.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final Button save;

  @NonNull
  public final Button start;

  @NonNull
  public final TextView startLocation;

  private ActivitySetRouteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView edit,
      @NonNull TextView endPoint, @NonNull TextView loadingAdText,
      @NonNull RelativeLayout loadingAdlayout, @NonNull TemplateView myTemplate,
      @NonNull RelativeLayout parent, @NonNull Button save, @NonNull Button start,
      @NonNull TextView startLocation) {
    this.rootView = rootView;
    this.edit = edit;
    this.endPoint = endPoint;
    this.loadingAdText = loadingAdText;
    this.loadingAdlayout = loadingAdlayout;
    this.myTemplate = myTemplate;
    this.parent = parent;
    this.save = save;
    this.start = start;
    this.startLocation = startLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The ViewGroup parent is used only for layout parameters here. Attachment, if any, happens
    // through addView just below.
    View root = inflater.inflate(R.layout.activity_set_route, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetRouteBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in id.
    int id;
    // Lookup order decides which id is reported when several are missing. For example, if both
    // save and start are absent, only save is named, because its check runs first.
    missingId: {
      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.end_point;
      TextView endPoint = ViewBindings.findChildViewById(rootView, id);
      if (endPoint == null) {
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

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      // The root doubles as the parent field. A root of another type throws ClassCastException
      // here, after edit through my_template have been found.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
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

      return new ActivitySetRouteBinding((RelativeLayout) rootView, edit, endPoint, loadingAdText,
          loadingAdlayout, myTemplate, parent, save, start, startLocation);
    }
    // Builds the exception text from the readable resource name of the id that was set just before
    // the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
