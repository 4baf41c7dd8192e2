/*
 * Wraps a layout whose root view is itself a RoundedImageView, so the root and the avatar field
 * are the same view. Both inflate overloads inflate the layout and pass the result to bind.
 * Callers can also call bind directly on a view that already exists.
 */
package com.m360.android.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.m360.android.design.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewUserAvatarMediumBinding implements ViewBinding {
  @NonNull
  private final com.makeramen.roundedimageview.RoundedImageView rootView;

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView avatar;

  private ViewUserAvatarMediumBinding(
      @NonNull com.makeramen.roundedimageview.RoundedImageView rootView,
      @NonNull com.makeramen.roundedimageview.RoundedImageView avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public com.makeramen.roundedimageview.RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserAvatarMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root layout params have nothing to be resolved against, and
    // the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserAvatarMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes attachToRoot as false even when attaching, because that call returns the
    // inflated view itself. Attaching here would return the parent instead, so the view is added
    // by hand below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_user_avatar_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserAvatarMediumBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view in the layout, so avatar and rootView hold the same object. A root
    // of any other type fails this cast with ClassCastException.
    RoundedImageView avatar = (RoundedImageView) rootView;

    return new ViewUserAvatarMediumBinding((RoundedImageView) rootView, avatar);
  }
}
