/*
 * Binds the path steps screen's layout: a container for fragments, a loading spinner, an error
 * placeholder and a back button, all over a FrameLayout root. bind verifies every child by id
 * before constructing the binding, so a caller holding one can use each field without null checks.
 */
package com.m360.android.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.path.R;

public final class PathStepsActivityBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * A child FrameLayout separate from the root, found by its own id.
   */
  public final FrameLayout fragmentContainer;

  public final ProgressBar loadingView;

  public final PlaceholderView errorView;

  public final ImageView backView;

  private PathStepsActivityBinding(FrameLayout rootView, FrameLayout fragmentContainer, ProgressBar loadingView, PlaceholderView errorView, ImageView backView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.loadingView = loadingView;
    this.errorView = errorView;
    this.backView = backView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PathStepsActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PathStepsActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below, so bind always
    // receives the inflated layout's own root.
    View root = inflater.inflate(R.layout.path_steps_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PathStepsActivityBinding bind(View rootView) {
    int id;
    // Breaking out of this block skips the constructor and falls through to the error path, with
    // id set to the absent view.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.errorView;
      PlaceholderView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a FrameLayout.
      return new PathStepsActivityBinding((FrameLayout) rootView, fragmentContainer, loadingView, errorView, backView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
