/*
 * Ties the activity_achievements layout to typed references: a LinearLayout root holding a back
 * ImageView, an error PlaceholderView, a loading FrameLayout and a RecyclerView. Both inflate
 * methods end in bind, which looks up each required child by id and builds the binding only when
 * all four are found. The first missing id stops the lookup and is named in a
 * NullPointerException, so a layout that lacks one of these ids fails at inflation.
 */
package com.m360.android.achievements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.achievements.R;
import com.m360.android.design.list.PlaceholderView;

/**
 * Binding for activity_achievements.
 */
public final class ActivityAchievementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final PlaceholderView errorView;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAchievementsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull PlaceholderView errorView, @NonNull FrameLayout loadingView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.back = back;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout params from the XML are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchievementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false so the layout's own root comes back, which bind needs,
    // and adds it afterwards if asked.
    View root = inflater.inflate(R.layout.activity_achievements, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAchievementsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error after the block names the one that failed.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.errorView;
      PlaceholderView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView must be the LinearLayout itself, else the cast throws ClassCastException.
      return new ActivityAchievementsBinding((LinearLayout) rootView, back, errorView, loadingView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
