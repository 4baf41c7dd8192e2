/*
 * Binds the loader layout, whose root view is itself the progress bar. The other bindings in this
 * package also call bind on an included loader view to build their loader field.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.player.R;

/** Holds the views of R.layout.loader. */
public final class LoaderBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar loader;

  /**
   * Both parameters receive the same object from bind.
   */
  private LoaderBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderBinding bind(@NonNull View rootView) {
    // No lookup happens. The root is cast to ProgressBar and stored as both rootView and loader,
    // so a non-ProgressBar root throws ClassCastException rather than a missing-id error.
    return new LoaderBinding((ProgressBar) rootView, (ProgressBar) rootView);
  }
}
