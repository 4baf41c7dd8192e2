/*
 * Gives typed access to the views of the search filters layout. inflate() builds the view tree and
 * passes it to bind(). bind() looks up the close button and the filter list by id under the root
 * and fails, naming the missing id's resource, if either is absent.
 */
package com.m360.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.search.R;

/**
 * Binding for the search_filter_activity layout; the root itself is the coordinatorLayout.
 */
public final class SearchFilterActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView filtersList;

  private SearchFilterActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView close,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView filtersList) {
    this.rootView = rootView;
    this.close = close;
    this.coordinatorLayout = coordinatorLayout;
    this.filtersList = filtersList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind() receives the layout's own root, which is then
    // added by hand. A true flag with a null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.search_filter_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup break out to the shared error below, with id
    // holding the id last tried.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // No lookup is needed here: the layout root must be a CoordinatorLayout, otherwise this cast
      // throws ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.filtersList;
      RecyclerView filtersList = ViewBindings.findChildViewById(rootView, id);
      if (filtersList == null) {
        break missingId;
      }

      return new SearchFilterActivityBinding((CoordinatorLayout) rootView, close, coordinatorLayout,
          filtersList);
    }
    // For example, a layout without filtersList fails with the resource name of R.id.filtersList
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
