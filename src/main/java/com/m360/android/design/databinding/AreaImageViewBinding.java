/*
 * Holds typed references to the seven child views of the area_image_view layout. inflate adds the
 * layout's views into a required parent and then calls bind on that same parent, so the parent is
 * the binding's root rather than a view from the layout. bind looks up each child by ID in a fixed
 * order and either builds the holder or throws, naming the first ID it could not find.
 */
package com.m360.android.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.design.R;
import com.m360.android.design.list.PlaceholderView;

public final class AreaImageViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View answerView;

  @NonNull
  public final Guideline answerXGuideline;

  @NonNull
  public final Guideline answerYGuideline;

  @NonNull
  public final PlaceholderView errorView;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressView;

  private AreaImageViewBinding(@NonNull View rootView, @NonNull View answerView,
      @NonNull Guideline answerXGuideline, @NonNull Guideline answerYGuideline,
      @NonNull PlaceholderView errorView, @NonNull ConstraintLayout imageContainer,
      @NonNull ImageView imageView, @NonNull ProgressBar progressView) {
    this.rootView = rootView;
    this.answerView = answerView;
    this.answerXGuideline = answerXGuideline;
    this.answerYGuideline = answerYGuideline;
    this.errorView = errorView;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before anything is inflated, because the
    // layout's views are attached to this parent and it then serves as the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the new views to parent and returns parent, so bind must
    // search parent for them.
    inflater.inflate(R.layout.area_image_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AreaImageViewBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup being tried, so after a break it names the view that
    // failed.
    int id;
    // Each failed lookup breaks out of this block and skips the rest. For example, if errorView is
    // absent, id is left at R.id.errorView and the imageContainer, imageView and progressView
    // lookups never run.
    missingId: {
      id = R.id.answerView;
      View answerView = ViewBindings.findChildViewById(rootView, id);
      if (answerView == null) {
        break missingId;
      }

      id = R.id.answerXGuideline;
      Guideline answerXGuideline = ViewBindings.findChildViewById(rootView, id);
      if (answerXGuideline == null) {
        break missingId;
      }

      id = R.id.answerYGuideline;
      Guideline answerYGuideline = ViewBindings.findChildViewById(rootView, id);
      if (answerYGuideline == null) {
        break missingId;
      }

      id = R.id.errorView;
      PlaceholderView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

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

      return new AreaImageViewBinding(rootView, answerView, answerXGuideline, answerYGuideline,
          errorView, imageContainer, imageView, progressView);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
