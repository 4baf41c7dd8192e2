/*
 * Binds the collapsing header that both validation detail screens nest. Its root is an
 * AppBarLayout holding a collapsing toolbar, a header layout with userAvatar, date and program
 * texts, and a toolbar. The header is bound either from a fresh inflate or, by the detail screen
 * bindings, from the view found under their header id, so one bind routine serves both paths. bind
 * checks seven child views and fails on the first one missing.
 */
package com.m360.android.validations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.m360.android.design.user.UserAvatarsView;
import com.m360.android.validations.R;

public final class ValidationDetailHeaderBinding implements ViewBinding {
  private final AppBarLayout rootView;

  /**
   * This is the same object as rootView, exposed under its own name as a public field in addition
   * to getRoot.
   */
  public final AppBarLayout appBarLayout;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final LinearLayout headerLayout;

  public final UserAvatarsView userAvatar;

  public final TextView dateText;

  public final TextView programTitleText;

  public final TextView programNameText;

  public final Toolbar toolbar;

  private ValidationDetailHeaderBinding(AppBarLayout rootView, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar, LinearLayout headerLayout, UserAvatarsView userAvatar, TextView dateText, TextView programTitleText, TextView programNameText, Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.headerLayout = headerLayout;
    this.userAvatar = userAvatar;
    this.dateText = dateText;
    this.programTitleText = programTitleText;
    this.programNameText = programNameText;
    this.toolbar = toolbar;
  }

  @Override
  public AppBarLayout getRoot() {
    return rootView;
  }

  public static ValidationDetailHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ValidationDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // When the header arrives nested in a detail screen, this inflate path is not used, and the
    // outer binding calls bind on the nested view instead.
    View root = inflater.inflate(R.layout.validation_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ValidationDetailHeaderBinding bind(View rootView) {
    int id;
    // The root is not looked up because it is the view passed in, and only its descendants are
    // searched.
    missingId: {
      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      UserAvatarsView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.programTitleText;
      TextView programTitleText = ViewBindings.findChildViewById(rootView, id);
      if (programTitleText == null) {
        break missingId;
      }

      id = R.id.programNameText;
      TextView programNameText = ViewBindings.findChildViewById(rootView, id);
      if (programNameText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast twice because it fills two parameters: the private root and the public
      // appBarLayout field.
      return new ValidationDetailHeaderBinding((AppBarLayout) rootView, (AppBarLayout) rootView, collapsingToolbar, headerLayout, userAvatar, dateText, programTitleText, programNameText, toolbar);
    }
    // Because the outer detail bindings call this bind, a missing header child surfaces through
    // their inflate with this header's id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
