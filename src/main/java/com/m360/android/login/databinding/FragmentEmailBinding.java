/*
 * Binds the views of the fragment_email layout to typed public fields under a FrameLayout root.
 * inflate creates the layout and passes its top view to bind, which looks up six required children
 * in a fixed order. A missing child aborts the lookups with a NullPointerException naming its id.
 * Only bind reaches the private constructor, so a returned binding always holds all six views.
 */
package com.m360.android.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.login.R;

public final class FragmentEmailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button checkEmail;

  @NonNull
  public final TextView debug;

  @NonNull
  public final AutoCompleteTextView email;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final TextView selfRegistration;

  /**
   * Private, so bind is the only path to an instance, and it passes only views it has found.
   */
  private FragmentEmailBinding(@NonNull FrameLayout rootView, @NonNull Button checkEmail,
      @NonNull TextView debug, @NonNull AutoCompleteTextView email, @NonNull TextView emailError,
      @NonNull RelativeLayout loading, @NonNull TextView selfRegistration) {
    this.rootView = rootView;
    this.checkEmail = checkEmail;
    this.debug = debug;
    this.email = email;
    this.emailError = emailError;
    this.loading = loading;
    this.selfRegistration = selfRegistration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the view comes back detached and the top view's layout_* attributes go
   * unresolved.
   */
  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false yields layout params fitting parent, while the addView
    // below attaches the view only on request.
    View root = inflater.inflate(R.layout.fragment_email, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout from this layout, or the cast when constructing throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentEmailBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id still in "id".
    int id;
    // Lookups stop at the first miss: with both email and loading absent, only email is reported.
    missingId: {
      id = R.id.checkEmail;
      Button checkEmail = ViewBindings.findChildViewById(rootView, id);
      if (checkEmail == null) {
        break missingId;
      }

      id = R.id.debug;
      TextView debug = ViewBindings.findChildViewById(rootView, id);
      if (debug == null) {
        break missingId;
      }

      id = R.id.email;
      AutoCompleteTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailError;
      TextView emailError = ViewBindings.findChildViewById(rootView, id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The resource id is self_registration while the field is selfRegistration, so a failure
      // message here shows the underscored name.
      id = R.id.self_registration;
      TextView selfRegistration = ViewBindings.findChildViewById(rootView, id);
      if (selfRegistration == null) {
        break missingId;
      }

      return new FragmentEmailBinding((FrameLayout) rootView, checkEmail, debug, email, emailError,
          loading, selfRegistration);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
