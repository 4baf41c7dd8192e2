/*
 * Binds the views of the fragment_change_password layout, whose top view is a ScrollView, to typed
 * public fields. inflate builds the layout and forwards its top view to bind, which resolves
 * twelve required children in a fixed order. The first child that is missing stops the lookups and
 * raises a NullPointerException carrying that view's resource name. Every field is set once in the
 * private constructor, which only bind reaches after all twelve lookups succeed, so no field of a
 * returned binding is ever null.
 */
package com.m360.android.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.login.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView cookiePolicy;

  @NonNull
  public final AppCompatRadioButton legalConsentButton;

  @NonNull
  public final EditText newPassword1;

  @NonNull
  public final TextView newPassword1Error;

  @NonNull
  public final EditText newPassword2;

  @NonNull
  public final TextView newPassword2Error;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final TextView oldPasswordError;

  @NonNull
  public final ImageView showNewPassword1;

  @NonNull
  public final ImageView showNewPassword2;

  @NonNull
  public final ImageView showOldPassword;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already found.
   */
  private FragmentChangePasswordBinding(@NonNull ScrollView rootView, @NonNull Button confirm,
      @NonNull TextView cookiePolicy, @NonNull AppCompatRadioButton legalConsentButton,
      @NonNull EditText newPassword1, @NonNull TextView newPassword1Error,
      @NonNull EditText newPassword2, @NonNull TextView newPassword2Error,
      @NonNull EditText oldPassword, @NonNull TextView oldPasswordError,
      @NonNull ImageView showNewPassword1, @NonNull ImageView showNewPassword2,
      @NonNull ImageView showOldPassword) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.cookiePolicy = cookiePolicy;
    this.legalConsentButton = legalConsentButton;
    this.newPassword1 = newPassword1;
    this.newPassword1Error = newPassword1Error;
    this.newPassword2 = newPassword2;
    this.newPassword2Error = newPassword2Error;
    this.oldPassword = oldPassword;
    this.oldPasswordError = oldPasswordError;
    this.showNewPassword1 = showNewPassword1;
    this.showNewPassword2 = showNewPassword2;
    this.showOldPassword = showOldPassword;
  }

  /**
   * Returns the ScrollView itself, the view a fragment would hand back as its content.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The result is detached, and the top view's layout_*
   * attributes are not applied, because LayoutInflater has no parent to resolve them against.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so layout params match the container, yet attachToRoot stays false. This way
    // attachment happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ScrollView at the top of this layout; any other type fails the cast in
   * the constructor call with ClassCastException.
   */
  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id still in "id".
    int id;
    // Checks follow the order written, so the error reports the earliest missing view. If
    // oldPassword and showOldPassword are both absent, the message names oldPassword.
    missingId: {
      id = R.id.confirm;
      // findChildViewById gives null when nothing below rootView carries the id, and each null
      // check turns that into a jump out of this block.
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.cookiePolicy;
      TextView cookiePolicy = ViewBindings.findChildViewById(rootView, id);
      if (cookiePolicy == null) {
        break missingId;
      }

      id = R.id.legalConsentButton;
      AppCompatRadioButton legalConsentButton = ViewBindings.findChildViewById(rootView, id);
      if (legalConsentButton == null) {
        break missingId;
      }

      id = R.id.newPassword1;
      EditText newPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (newPassword1 == null) {
        break missingId;
      }

      id = R.id.newPassword1Error;
      TextView newPassword1Error = ViewBindings.findChildViewById(rootView, id);
      if (newPassword1Error == null) {
        break missingId;
      }

      id = R.id.newPassword2;
      EditText newPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (newPassword2 == null) {
        break missingId;
      }

      id = R.id.newPassword2Error;
      TextView newPassword2Error = ViewBindings.findChildViewById(rootView, id);
      if (newPassword2Error == null) {
        break missingId;
      }

      id = R.id.oldPassword;
      EditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.oldPasswordError;
      TextView oldPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordError == null) {
        break missingId;
      }

      id = R.id.showNewPassword1;
      ImageView showNewPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (showNewPassword1 == null) {
        break missingId;
      }

      id = R.id.showNewPassword2;
      ImageView showNewPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (showNewPassword2 == null) {
        break missingId;
      }

      id = R.id.showOldPassword;
      ImageView showOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (showOldPassword == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views.
      return new FragmentChangePasswordBinding((ScrollView) rootView, confirm, cookiePolicy,
          legalConsentButton, newPassword1, newPassword1Error, newPassword2, newPassword2Error,
          oldPassword, oldPasswordError, showNewPassword1, showNewPassword2, showOldPassword);
    }
    // The numeric id is converted to its full resource name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time keeps a layout that lacks a required view from producing a half-filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
