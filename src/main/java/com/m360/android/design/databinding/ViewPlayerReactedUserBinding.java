/*
 * Binds the view_player_reacted_user layout, whose single view is a RoundedImageView serving as
 * both the root and reactedUserView. Both inflate overloads inflate the layout detached, attach it
 * by hand when asked, and finish in bind, which checks the view for null and casts it.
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

public final class ViewPlayerReactedUserBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  /**
   * This is the same object as rootView; no separate child exists in this layout.
   */
  @NonNull
  public final RoundedImageView reactedUserView;

  private ViewPlayerReactedUserBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView reactedUserView) {
    this.rootView = rootView;
    this.reactedUserView = reactedUserView;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerReactedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false yield a detached root that has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerReactedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, even when a parent is given. The addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_player_reacted_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerReactedUserBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup by ID. The root itself is cast once per field, so a root of another type
    // throws ClassCastException instead of the missing-ID error.
    RoundedImageView reactedUserView = (RoundedImageView) rootView;

    return new ViewPlayerReactedUserBinding((RoundedImageView) rootView, reactedUserView);
  }
}
