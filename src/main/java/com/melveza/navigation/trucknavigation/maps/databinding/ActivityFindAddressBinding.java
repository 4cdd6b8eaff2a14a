/*
 * Binds the find-address layout, activity_find_address, to typed view references. Either inflate
 * overload inflates the layout and hands its root to bind. bind looks up eight required children
 * by id, uses the root itself as parent, and passes all of them to the private constructor. The
 * binding holds only these final references. If any child is missing, bind throws a
 * NullPointerException naming the first absent id in lookup order, and a root that is not a
 * RelativeLayout fails the cast instead.
 */
package com.melveza.navigation.trucknavigation.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melveza.navigation.trucknavigation.maps.R;

public final class ActivityFindAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView loadingAdText;

  @NonNull
  public final RelativeLayout loadingAdlayout;

  /**
   * The same object as the root; bind fills it from rootView, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ImageView save;

  @NonNull
  public final ImageView search;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ImageView share;

  private ActivityFindAddressBinding(@NonNull RelativeLayout rootView, @NonNull EditText address,
      @NonNull LinearLayout loading, @NonNull TextView loadingAdText,
      @NonNull RelativeLayout loadingAdlayout, @NonNull RelativeLayout parent,
      @NonNull ImageView save, @NonNull ImageView search, @NonNull LinearLayout searchLayout,
      @NonNull ImageView share) {
    this.rootView = rootView;
    this.address = address;
    this.loading = loading;
    this.loadingAdText = loadingAdText;
    this.loadingAdlayout = loadingAdlayout;
    this.parent = parent;
    this.save = save;
    this.search = search;
    this.searchLayout = searchLayout;
    this.share = share;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false because an attaching inflate returns parent instead of the new
    // root; the manual addView below keeps bind working on the inflated tree. An attachToParent of
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_find_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order decides the reported id: with address and share both absent, the message names
    // address.
    missingId: {
      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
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

      // This step cannot fail, so it needs no id and no break.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; otherwise a
      // ClassCastException is thrown after all lookups succeed.
      return new ActivityFindAddressBinding((RelativeLayout) rootView, address, loading,
          loadingAdText, loadingAdlayout, parent, save, search, searchLayout, share);
    }
    // The resource name has the form package:id/entry, so a missing search_layout ends the message
    // with id/search_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
