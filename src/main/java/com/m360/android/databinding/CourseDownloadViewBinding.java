/*
 * Binds the three child views of the course download layout, which is inflated straight into a
 * container supplied by the caller. inflate adds the layout's content to parent and then binds
 * parent itself, so getRoot() returns that container rather than a newly created view. bind finds
 * the image, the progress bar and the text by id, or throws an exception naming the first one
 * missing.
 */
package com.m360.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.R;

public final class CourseDownloadViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TextView textView;

  private CourseDownloadViewBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull ProgressBar progressView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressView = progressView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDownloadViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are added into it and then looked up from
    // it; a null parent is rejected with a NullPointerException whose message is the argument
    // name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so no separate addView
    // call is needed.
    inflater.inflate(R.layout.course_download_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CourseDownloadViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new CourseDownloadViewBinding(rootView, imageView, progressView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
