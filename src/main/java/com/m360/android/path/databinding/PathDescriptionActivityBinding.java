/*
 * Gives the path description screen typed access to its views: a pull-to-refresh container, a
 * list, an error placeholder, a button that closes the empty view and a Compose host for a banner.
 * Callers either inflate the layout, optionally attaching it to a parent, or bind an
 * already-inflated root. Either way, bind checks all five children and returns a binding only if
 * every one exists.
 */
package com.m360.android.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.path.R;

public final class PathDescriptionActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the layout's CoordinatorLayout root.
   */
  private final CoordinatorLayout rootView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final RecyclerView recyclerView;

  public final PlaceholderView errorView;

  public final ImageView closeEmptyViewButton;

  public final ComposeView composeViewForBanner;

  private PathDescriptionActivityBinding(CoordinatorLayout rootView, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, PlaceholderView errorView, ImageView closeEmptyViewButton, ComposeView composeViewForBanner) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.errorView = errorView;
    this.closeEmptyViewButton = closeEmptyViewButton;
    this.composeViewForBanner = composeViewForBanner;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static PathDescriptionActivityBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attaching, the view is left unattached, so the caller must add
    // getRoot to the screen itself.
    return inflate(inflater, null, false);
  }

  public static PathDescriptionActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.path_description_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PathDescriptionActivityBinding bind(View rootView) {
    int id;
    // Required views are checked in declaration order and the first null stops the search, so only
    // one missing id is ever reported, even if several are absent.
    missingId: {
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.errorView;
      PlaceholderView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.closeEmptyViewButton;
      ImageView closeEmptyViewButton = ViewBindings.findChildViewById(rootView, id);
      if (closeEmptyViewButton == null) {
        break missingId;
      }

      id = R.id.composeViewForBanner;
      ComposeView composeViewForBanner = ViewBindings.findChildViewById(rootView, id);
      if (composeViewForBanner == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a CoordinatorLayout or the
      // cast fails.
      return new PathDescriptionActivityBinding((CoordinatorLayout) rootView, swipeRefreshLayout, recyclerView, errorView, closeEmptyViewButton, composeViewForBanner);
    }
    // Thrown as a NullPointerException whose message carries the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
