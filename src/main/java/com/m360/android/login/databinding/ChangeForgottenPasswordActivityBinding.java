/*
 * Binds the views of the change_forgotten_password_activity layout to typed public fields so
 * callers reach each widget without doing their own lookups. Both inflate overloads inflate the
 * layout and pass its top view to bind. bind looks up ten required child views in a fixed order
 * and throws a NullPointerException naming the first id it cannot find. Only bind calls the
 * private constructor, so every instance holds a FrameLayout root and ten non-null views that stay
 * fixed for the life of the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.design.list.PlaceholderView;
import com.m360.android.login.R;

public final class ChangeForgottenPasswordActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeErrorButton;

  @NonNull
  public final Button confirm;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final PlaceholderView errorView;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final EditText newPassword1;

  @NonNull
  public final EditText newPassword2;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final ImageView showNewPassword1;

  @NonNull
  public final ImageView showNewPassword2;

  /**
   * Private, so instances only come from bind, which has already checked that every view argument
   * was found.
   */
  private ChangeForgottenPasswordActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeErrorButton, @NonNull Button confirm,
      @NonNull ConstraintLayout errorContainer, @NonNull PlaceholderView errorView,
      @NonNull RelativeLayout loading, @NonNull EditText newPassword1,
      @NonNull EditText newPassword2, @NonNull TextView passwordError,
      @NonNull ImageView showNewPassword1, @NonNull ImageView showNewPassword2) {
    this.rootView = rootView;
    this.closeErrorButton = closeErrorButton;
    this.confirm = confirm;
    this.errorContainer = errorContainer;
    this.errorView = errorView;
    this.loading = loading;
    this.newPassword1 = newPassword1;
    this.newPassword2 = newPassword2;
    this.passwordError = passwordError;
    this.showNewPassword1 = showNewPassword1;
    this.showNewPassword2 = showNewPassword2;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the layout_* attributes on the top view, and the
   * returned root is left detached for the caller to place.
   */
  @NonNull
  public static ChangeForgottenPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeForgottenPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build layout params suited to
    // parent but keeps the view detached. The addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.change_forgotten_password_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. rootView must be a FrameLayout, or the
   * cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static ChangeForgottenPasswordActivityBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id still in "id".
    int id;
    // The lookups run in the order written and stop at the first miss. If both confirm and loading
    // are absent, the exception names only confirm.
    missingId: {
      id = R.id.closeErrorButton;
      // findChildViewById returns null rather than throwing when no matching view exists, which is
      // what each null check relies on.
      ImageView closeErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (closeErrorButton == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorView;
      PlaceholderView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.newPassword1;
      EditText newPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (newPassword1 == null) {
        break missingId;
      }

      id = R.id.newPassword2;
      EditText newPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (newPassword2 == null) {
        break missingId;
      }

      id = R.id.passwordError;
      TextView passwordError = ViewBindings.findChildViewById(rootView, id);
      if (passwordError == null) {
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

      return new ChangeForgottenPasswordActivityBinding((FrameLayout) rootView, closeErrorButton,
          confirm, errorContainer, errorView, loading, newPassword1, newPassword2, passwordError,
          showNewPassword1, showNewPassword2);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
