/*
 * Gives typed access to the root FrameLayout, image, progress bar and back button of the
 * full_screen_image_viewer_activity layout. Both inflate overloads inflate without attaching, add
 * the root to the parent only when attachToParent is true, and then pass the root to bind. bind
 * finds the three children by id in order and throws a NullPointerException that names the first
 * missing one.
 */
package com.m360.android.media.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.media.ui.R;


/** Holds typed references to the views of the full_screen_image_viewer_activity layout. */
public final class FullScreenImageViewerActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final ImageView backButton;

  private FullScreenImageViewerActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView, @NonNull ProgressBar progressView, @NonNull ImageView backButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressView = progressView;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenImageViewerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenImageViewerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here; attaching is done by hand below so that
    // it follows attachToParent, and a true flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.full_screen_image_viewer_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenImageViewerActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The cast needs the bound view to be a FrameLayout; binding any other view type throws
      // ClassCastException, and only after all three children were found.
      return new FullScreenImageViewerActivityBinding((FrameLayout) rootView, imageView, progressView, backButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
