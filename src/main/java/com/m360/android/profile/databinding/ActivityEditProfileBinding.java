/*
 * Binds the views of the activity_edit_profile layout to typed final fields, so callers reach them
 * without repeated lookups. inflate builds the layout and passes its root to bind. bind looks up
 * each required child by ID in a fixed order and fails on the first one that is missing. The root
 * itself must be a CoordinatorLayout and serves as both getRoot and the coordinatorLayout field.
 * The constructor is private, so instances come only through bind.
 */
package com.m360.android.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.design.list.PlaceholderView;
import com.m360.android.profile.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. It is the same object as coordinatorLayout.
   */
  private final CoordinatorLayout rootView;

  public final ImageView back;

  public final ImageView banner;

  public final View bannerOverlay;

  public final EditText biography;

  public final ImageView changeBanner;

  public final Button changePassword;

  public final ImageView changePortrait;

  public final ComposeView composeViewForBanner;

  public final EditText contactLinkedin;

  public final EditText contactPhone;

  public final EditText contactTwitter;

  public final ScrollView content;

  /**
   * Not found by a child lookup. bind casts the root to this type, so it always refers to
   * rootView.
   */
  public final CoordinatorLayout coordinatorLayout;

  public final EditText email;

  public final EditText firstName;

  public final EditText job;

  public final EditText lastName;

  public final EditText organization;

  public final PlaceholderView placeholder;

  public final RoundedImageView portrait;

  public final RoundedImageView portraitOverlay;

  public final Space portraitSpace;

  /**
   * Private so that every instance comes from bind, which has already confirmed that each view is
   * present.
   */
  private ActivityEditProfileBinding(CoordinatorLayout rootView, ImageView back,
      ImageView banner, View bannerOverlay, EditText biography,
      ImageView changeBanner, Button changePassword,
      ImageView changePortrait, ComposeView composeViewForBanner,
      EditText contactLinkedin, EditText contactPhone,
      EditText contactTwitter, ScrollView content,
      CoordinatorLayout coordinatorLayout, EditText email,
      EditText firstName, EditText job, EditText lastName,
      EditText organization, PlaceholderView placeholder,
      RoundedImageView portrait, RoundedImageView portraitOverlay,
      Space portraitSpace) {
    this.rootView = rootView;
    this.back = back;
    this.banner = banner;
    this.bannerOverlay = bannerOverlay;
    this.biography = biography;
    this.changeBanner = changeBanner;
    this.changePassword = changePassword;
    this.changePortrait = changePortrait;
    this.composeViewForBanner = composeViewForBanner;
    this.contactLinkedin = contactLinkedin;
    this.contactPhone = contactPhone;
    this.contactTwitter = contactTwitter;
    this.content = content;
    this.coordinatorLayout = coordinatorLayout;
    this.email = email;
    this.firstName = firstName;
    this.job = job;
    this.lastName = lastName;
    this.organization = organization;
    this.placeholder = placeholder;
    this.portrait = portrait;
    this.portraitOverlay = portraitOverlay;
    this.portraitSpace = portraitSpace;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot create layout params for the root from the XML, and
   * nothing is attached.
   */
  public static ActivityEditProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEditProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it. Attaching happens explicitly below, so the returned view is always the
    // layout root, never the parent.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEditProfileBinding bind(View rootView) {
    // Holds the ID currently being checked. After a break it names the first view that was not
    // found.
    int id;
    // Labeled block: a missing view breaks straight to the error path after it, skipping the
    // constructor call.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries that ID.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerOverlay;
      View bannerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bannerOverlay == null) {
        break missingId;
      }

      id = R.id.biography;
      EditText biography = ViewBindings.findChildViewById(rootView, id);
      if (biography == null) {
        break missingId;
      }

      id = R.id.changeBanner;
      ImageView changeBanner = ViewBindings.findChildViewById(rootView, id);
      if (changeBanner == null) {
        break missingId;
      }

      // XML IDs mix snake_case and camelCase, but the fields are camelCase either way. For
      // example, change_password becomes changePassword.
      id = R.id.change_password;
      Button changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.changePortrait;
      ImageView changePortrait = ViewBindings.findChildViewById(rootView, id);
      if (changePortrait == null) {
        break missingId;
      }

      id = R.id.composeViewForBanner;
      ComposeView composeViewForBanner = ViewBindings.findChildViewById(rootView, id);
      if (composeViewForBanner == null) {
        break missingId;
      }

      id = R.id.contact_linkedin;
      EditText contactLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (contactLinkedin == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      EditText contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.contact_twitter;
      EditText contactTwitter = ViewBindings.findChildViewById(rootView, id);
      if (contactTwitter == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is any other type. That would happen
      // after the earlier lookups succeeded but before the later ones run.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.first_name;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.job;
      EditText job = ViewBindings.findChildViewById(rootView, id);
      if (job == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.organization;
      EditText organization = ViewBindings.findChildViewById(rootView, id);
      if (organization == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.portrait;
      RoundedImageView portrait = ViewBindings.findChildViewById(rootView, id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.portraitOverlay;
      RoundedImageView portraitOverlay = ViewBindings.findChildViewById(rootView, id);
      if (portraitOverlay == null) {
        break missingId;
      }

      id = R.id.portraitSpace;
      Space portraitSpace = ViewBindings.findChildViewById(rootView, id);
      if (portraitSpace == null) {
        break missingId;
      }

      // Reached only when all 21 child lookups succeed. The cast root is passed both as rootView
      // and as coordinatorLayout.
      return new ActivityEditProfileBinding((CoordinatorLayout) rootView, back, banner,
          bannerOverlay, biography, changeBanner, changePassword, changePortrait,
          composeViewForBanner, contactLinkedin, contactPhone, contactTwitter, content,
          coordinatorLayout, email, firstName, job, lastName, organization, placeholder, portrait,
          portraitOverlay, portraitSpace);
    }
    // id still holds the failing lookup. For example, if portrait is absent, id is R.id.portrait
    // and getResourceName returns its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the missing ID, so a layout without a required view fails here at bind
    // time rather than at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
