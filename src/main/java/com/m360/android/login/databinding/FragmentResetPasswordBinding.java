/*
 * Binds the views of the fragment_reset_password layout to typed public fields under a FrameLayout
 * root. inflate produces the layout and forwards its top view to bind. bind finds seven required
 * children in a fixed order and throws a NullPointerException naming the first one that is
 * missing. The private constructor is reached only from bind after every lookup succeeds, so each
 * field of a binding refers to a view that exists.
 */
package com.m360.android.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.login.R;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * A ComposeView sitting in the view hierarchy. bind finds it by id like any other widget, and
   * the binding only holds the reference.
   */
  @NonNull
  public final ComposeView banner;

  @NonNull
  public final EditText edit;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final TextView mailError;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which supplies views it has already found.
   */
  private FragmentResetPasswordBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ComposeView banner, @NonNull EditText edit, @NonNull RelativeLayout loading,
      @NonNull TextView mailError, @NonNull Button okButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.banner = banner;
    this.edit = edit;
    this.loading = loading;
    this.mailError = mailError;
    this.okButton = okButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the result is detached and LayoutInflater skips the top view's layout_*
   * attributes.
   */
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the view parent-appropriate layout params,
    // and attachment happens only through addView below.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the FrameLayout at the top of this layout, or the cast in the constructor
   * call throws ClassCastException.
   */
  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id still in "id".
    int id;
    // The earliest missing view in the order written is the one reported. If banner and title are
    // both absent, the message names banner.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner;
      // A null result here means no view with this id exists below rootView, and the check jumps
      // to the error path.
      ComposeView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mailError;
      TextView mailError = ViewBindings.findChildViewById(rootView, id);
      if (mailError == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentResetPasswordBinding((FrameLayout) rootView, back, banner, edit, loading,
          mailError, okButton, title);
    }
    // The id left in "id" is turned into its resource name so the exception states which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
