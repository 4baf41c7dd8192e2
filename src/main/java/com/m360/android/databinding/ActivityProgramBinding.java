/*
 * Holds typed references to the views of the activity_program layout, found once by id so callers
 * skip repeated lookups. Both inflate overloads end in bind, which looks up each required child in
 * a fixed order and builds the binding only if all five exist; otherwise it throws, naming the
 * first missing id. The root must be a FrameLayout, since bind casts it.
 */
package com.m360.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.R;
import com.m360.android.achievements.ui.update.AchievementsUpdateView;
import com.m360.android.design.list.PlaceholderView;

/**
 * Binding for activity_program.
 */
public final class ActivityProgramBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AchievementsUpdateView achievementsUpdateView;

  @NonNull
  public final ImageView closeEmptyViewButton;

  @NonNull
  public final PlaceholderView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityProgramBinding(@NonNull FrameLayout rootView, @NonNull AchievementsUpdateView achievementsUpdateView, @NonNull ImageView closeEmptyViewButton, @NonNull PlaceholderView emptyView, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.achievementsUpdateView = achievementsUpdateView;
    this.closeEmptyViewButton = closeEmptyViewButton;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is created detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent is used only for layout params, and
    // attaching is done just below when asked.
    View root = inflater.inflate(R.layout.activity_program, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out with id still holding the missing view's id,
    // skipping the constructor call.
    missingId: {
      id = R.id.achievementsUpdateView;
      // findChildViewById searches below rootView, so the root's own id doesn't count.
      AchievementsUpdateView achievementsUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (achievementsUpdateView == null) {
        break missingId;
      }

      id = R.id.closeEmptyViewButton;
      ImageView closeEmptyViewButton = ViewBindings.findChildViewById(rootView, id);
      if (closeEmptyViewButton == null) {
        break missingId;
      }

      id = R.id.emptyView;
      PlaceholderView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityProgramBinding((FrameLayout) rootView, achievementsUpdateView, closeEmptyViewButton, emptyView, recyclerView, swipeRefreshLayout);
    }
    // Turns the missing id into its resource name, in the package:id/name form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
