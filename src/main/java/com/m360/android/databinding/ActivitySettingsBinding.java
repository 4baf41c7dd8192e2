/*
 * Holds typed references to the views of the settings screen layout, whose root is a
 * CoordinatorLayout. inflate builds the view tree from R.layout.activity_settings and hands the
 * root to bind. bind looks up each of the thirteen child views by id and either returns a binding
 * holding all of them or throws, naming the first id it could not find. Callers use getRoot() for
 * the content view and the public fields to reach each settings row, the toolbar pieces and the
 * version text.
 */
package com.m360.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.m360.android.R;
import com.m360.android.design.list.ListItemView;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(); it is the view passed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ListItemView clearBlocked;

  @NonNull
  public final ListItemView debug;

  @NonNull
  public final ListItemView disconnect;

  @NonNull
  public final ListItemView privacyPolicy;

  @NonNull
  public final ListItemView pushNotifications;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ListItemView sharedMode;

  @NonNull
  public final ListItemView termsOfUse;

  @NonNull
  public final TextView title;

  @NonNull
  public final ListItemView uploadOfflineStats;

  @NonNull
  public final TextView versionText;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivitySettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView back,
      @NonNull ListItemView clearBlocked, @NonNull ListItemView debug,
      @NonNull ListItemView disconnect, @NonNull ListItemView privacyPolicy,
      @NonNull ListItemView pushNotifications, @NonNull NestedScrollView scrollView,
      @NonNull ListItemView sharedMode, @NonNull ListItemView termsOfUse, @NonNull TextView title,
      @NonNull ListItemView uploadOfflineStats, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.clearBlocked = clearBlocked;
    this.debug = debug;
    this.disconnect = disconnect;
    this.privacyPolicy = privacyPolicy;
    this.pushNotifications = pushNotifications;
    this.scrollView = scrollView;
    this.sharedMode = sharedMode;
    this.termsOfUse = termsOfUse;
    this.title = title;
    this.uploadOfflineStats = uploadOfflineStats;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the parent supply layout params for the
    // root, while the call returns the inflated root itself rather than the parent. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // If attachToParent is true while parent is null, addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so breaking out of this block leaves id
    // naming the missing view for the error after it. Lookups run in alphabetical field order, so
    // when several views are absent, the first one in that order is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clearBlocked;
      ListItemView clearBlocked = ViewBindings.findChildViewById(rootView, id);
      if (clearBlocked == null) {
        break missingId;
      }

      id = R.id.debug;
      ListItemView debug = ViewBindings.findChildViewById(rootView, id);
      if (debug == null) {
        break missingId;
      }

      id = R.id.disconnect;
      ListItemView disconnect = ViewBindings.findChildViewById(rootView, id);
      if (disconnect == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      ListItemView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.pushNotifications;
      ListItemView pushNotifications = ViewBindings.findChildViewById(rootView, id);
      if (pushNotifications == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sharedMode;
      ListItemView sharedMode = ViewBindings.findChildViewById(rootView, id);
      if (sharedMode == null) {
        break missingId;
      }

      id = R.id.termsOfUse;
      ListItemView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uploadOfflineStats;
      ListItemView uploadOfflineStats = ViewBindings.findChildViewById(rootView, id);
      if (uploadOfflineStats == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other view type throws
      // ClassCastException here, after all the child lookups have succeeded.
      return new ActivitySettingsBinding((CoordinatorLayout) rootView, appBarLayout, back,
          clearBlocked, debug, disconnect, privacyPolicy, pushNotifications, scrollView,
          sharedMode, termsOfUse, title, uploadOfflineStats, versionText);
    }
    // Converts the numeric id into its full resource name, of the form package:id/entry, so the
    // exception message names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
