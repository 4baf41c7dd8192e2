/*
 * Binds the player's error screen: a FrameLayout root with a PlaceholderView for the error and an
 * ImageView close button. inflate creates the view tree and always hands it to bind. bind builds
 * the binding only when both children are found; otherwise it throws a NullPointerException naming
 * the missing id.
 */
package com.m360.android.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.challenge.R;
import com.m360.android.design.list.PlaceholderView;

public final class ChallengePlayerErrorFragmentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final PlaceholderView errorView;

  public final ImageView closeButton;

  private ChallengePlayerErrorFragmentBinding(FrameLayout rootView, PlaceholderView errorView, ImageView closeButton) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.closeButton = closeButton;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ChallengePlayerErrorFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root takes parent's layout params but is added to parent only when attachToParent is true,
   * which then needs a non-null parent.
   */
  public static ChallengePlayerErrorFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.challenge_player_error_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * errorView is looked up first, so a layout lacking both children reports errorView. A root that
   * is not a FrameLayout fails at the cast, which runs only after both lookups succeed.
   */
  public static ChallengePlayerErrorFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.errorView;
      PlaceholderView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new ChallengePlayerErrorFragmentBinding((FrameLayout) rootView, errorView, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
