/*
 * Gives typed access to the validations list screen, whose root is a CoordinatorLayout. The app
 * bar holds a toolbar, a filter icon and tabs. A flipper switches between content and placeholder,
 * and a swipe-to-refresh layout wraps the recycler. inflate creates the screen detached, adds it
 * to a parent only when attachToParent is set, and passes the root to bind. bind resolves all
 * eight child views in declaration order. If any one is absent, it throws with that view's
 * resource name instead of returning a partial binding.
 */
package com.m360.android.validations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.validations.R;

public final class ValidationsActivityBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final Toolbar toolbar;

  public final ImageView filterIcon;

  public final TabLayout tabLayout;

  /**
   * Its children are switched by displayIfNecessary, which picks a child by enum ordinal, so the
   * order of children in the layout matters.
   */
  public final ViewFlipper viewFlipper;

  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  public final PlaceholderView placeholderView;

  private ValidationsActivityBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, Toolbar toolbar, ImageView filterIcon, TabLayout tabLayout, ViewFlipper viewFlipper, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, PlaceholderView placeholderView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.filterIcon = filterIcon;
    this.tabLayout = tabLayout;
    this.viewFlipper = viewFlipper;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.placeholderView = placeholderView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ValidationsActivityBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, which suits setContentView; the root has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static ValidationsActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied with addView below rather than by the inflater, so bind always
    // gets the CoordinatorLayout itself. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.validations_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ValidationsActivityBinding bind(View rootView) {
    int id;
    // id is set before each lookup; breaking out leaves it on the missing view, and no later
    // lookups run.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.filterIcon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      PlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout, or a ClassCastException is
      // thrown.
      return new ValidationsActivityBinding((CoordinatorLayout) rootView, appBarLayout, toolbar, filterIcon, tabLayout, viewFlipper, refreshLayout, recyclerView, placeholderView);
    }
    // The missing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
