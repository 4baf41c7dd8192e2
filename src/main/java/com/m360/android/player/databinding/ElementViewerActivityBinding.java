/*
 * Binds the element viewer screen: a frame root with a back button, a container for the course
 * element, an error placeholder, an included loader and a view flipper. inflate creates the layout
 * and passes its root to bind, which finds each view by id in turn and throws, naming the first
 * missing id, if one is absent.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.player.R;

/**
 * Holds the views of R.layout.element_viewer_activity.
 */
public final class ElementViewerActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final FrameLayout courseElementContainer;

  @NonNull
  public final PlaceholderView errorView;

  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * The constructor is private, so the only instances come from bind, with every view present.
   */
  private ElementViewerActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView backView, @NonNull FrameLayout courseElementContainer, @NonNull PlaceholderView errorView, @NonNull LoaderBinding loader, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.backView = backView;
    this.courseElementContainer = courseElementContainer;
    this.errorView = errorView;
    this.loader = loader;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementViewerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the short form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementViewerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind needs, and addView
    // attaches it when asked.
    View root = inflater.inflate(R.layout.element_viewer_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementViewerActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, and id then still names that view.
    missingId: {
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.courseElementContainer;
      FrameLayout courseElementContainer = ViewBindings.findChildViewById(rootView, id);
      if (courseElementContainer == null) {
        break missingId;
      }

      id = R.id.errorView;
      PlaceholderView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loader;
      // loader is an included layout: it is found as a View, and its own children are bound by
      // LoaderBinding.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ElementViewerActivityBinding((FrameLayout) rootView, backView, courseElementContainer, errorView, binding_loader, viewFlipper);
    }
    // The id becomes a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
