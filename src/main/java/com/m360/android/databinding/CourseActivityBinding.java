/*
 * Gives typed access to the course_activity layout: a back button, an error placeholder, a
 * container for fragments and a nested loading layout. bind checks the four children in order,
 * wraps the included loading view in its own ViewLoadingBinding, and throws naming the first
 * absent id. The inflate overloads only create the view tree and then defer to bind.
 */
package com.m360.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.R;
import com.m360.android.design.list.PlaceholderView;

/**
 * Binding for course_activity.
 */
public final class CourseActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final PlaceholderView errorView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Binding for the included layout, so its progress bar is reached through loading.
   */
  @NonNull
  public final ViewLoadingBinding loading;

  private CourseActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView backView, @NonNull PlaceholderView errorView, @NonNull FrameLayout fragmentContainer, @NonNull ViewLoadingBinding loading) {
    this.rootView = rootView;
    this.backView = backView;
    this.errorView = errorView;
    this.fragmentContainer = fragmentContainer;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without attaching;
    // attaching, if requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.course_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.errorView;
      PlaceholderView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      // Looked up as a plain View first, so a missing include is reported under this layout's id
      // rather than by the nested binding.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The nested bind throws its own missing-id error if the included layout lacks progressBar,
      // and it casts the include's root to FrameLayout.
      ViewLoadingBinding loading = ViewLoadingBinding.bind(loadingView);

      return new CourseActivityBinding((FrameLayout) rootView, backView, errorView, fragmentContainer, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
