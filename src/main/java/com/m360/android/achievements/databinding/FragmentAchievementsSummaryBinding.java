/*
 * Ties fragment_achievements_summary to typed references: a FrameLayout root holding a ProgressBar
 * loadingView and a RecyclerView. inflate always inflates without attaching, adds the root to
 * parent only when asked, and hands it to bind. bind finds loadingView first, then recyclerView,
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.m360.android.achievements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.achievements.R;

/**
 * Binding for fragment_achievements_summary.
 */
public final class FragmentAchievementsSummaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAchievementsSummaryBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loadingView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAchievementsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout params from the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAchievementsSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_achievements_summary, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAchievementsSummaryBinding bind(@NonNull View rootView) {
    // Keeps the id under test for the message after the labeled block.
    int id;
    missingId: {
      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the passed view to be the layout's FrameLayout root, not a child or
      // wrapper.
      return new FragmentAchievementsSummaryBinding((FrameLayout) rootView, loadingView, recyclerView);
    }
    // getResourceName returns the full name, of the form package:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
