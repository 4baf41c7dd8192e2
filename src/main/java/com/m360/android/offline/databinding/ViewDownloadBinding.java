/*
 * Looks up the downloadBackground view and the downloadLoader progress bar in view_download and
 * keeps them as non-null fields. inflate adds the layout into a parent and binds against that
 * parent. bind works on any view that already holds both children.
 */
package com.m360.android.offline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.offline.R;


/** Holds typed references to the views of the view_download layout. */
public final class ViewDownloadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View downloadBackground;

  @NonNull
  public final ProgressBar downloadLoader;

  private ViewDownloadBinding(@NonNull View rootView, @NonNull View downloadBackground, @NonNull ProgressBar downloadLoader) {
    this.rootView = rootView;
    this.downloadBackground = downloadBackground;
    this.downloadLoader = downloadLoader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDownloadBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, inflate(int, ViewGroup) attaches the layout to it, so the parent,
    // not a new view, becomes the binding's root.
    inflater.inflate(R.layout.view_download, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the view that was missing and jumps past the return. For
    // example, if downloadLoader is absent, the message names downloadLoader's resource.
    missingId: {
      id = R.id.downloadBackground;
      View downloadBackground = ViewBindings.findChildViewById(rootView, id);
      if (downloadBackground == null) {
        break missingId;
      }

      id = R.id.downloadLoader;
      ProgressBar downloadLoader = ViewBindings.findChildViewById(rootView, id);
      if (downloadLoader == null) {
        break missingId;
      }

      return new ViewDownloadBinding((View) rootView, downloadBackground, downloadLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
