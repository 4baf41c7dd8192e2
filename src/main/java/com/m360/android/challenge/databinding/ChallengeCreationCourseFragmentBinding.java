/*
 * Gives typed access to the views of the course step of challenge creation: a content layout, a
 * search field, a back-to-groups button, the course list, a next button, and loading, empty and
 * error views. bind checks all eight ids in a fixed order and returns a binding only when every
 * one is found; otherwise it throws, naming the first id it failed on.
 */
package com.m360.android.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.challenge.R;
import com.m360.android.design.list.PlaceholderView;

public final class ChallengeCreationCourseFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as FrameLayout so callers need no cast.
   */
  private final FrameLayout rootView;

  public final LinearLayout contentView;

  public final EditText searchEditText;

  public final Button backToGroupsButton;

  public final RecyclerView coursesView;

  public final Button nextButton;

  public final ProgressBar loadingView;

  public final TextView emptyView;

  public final PlaceholderView errorView;

  private ChallengeCreationCourseFragmentBinding(FrameLayout rootView, LinearLayout contentView, EditText searchEditText, Button backToGroupsButton, RecyclerView coursesView, Button nextButton, ProgressBar loadingView, TextView emptyView, PlaceholderView errorView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.searchEditText = searchEditText;
    this.backToGroupsButton = backToGroupsButton;
    this.coursesView = coursesView;
    this.nextButton = nextButton;
    this.loadingView = loadingView;
    this.emptyView = emptyView;
    this.errorView = errorView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ChallengeCreationCourseFragmentBinding inflate(LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ChallengeCreationCourseFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.challenge_creation_course_fragment, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChallengeCreationCourseFragmentBinding bind(View rootView) {
    int id;
    // A labeled block: any break jumps past the constructor call to the exception below, carrying
    // the id last assigned.
    missingId: {
      id = R.id.contentView;
      // findChildViewById returns null for an absent view instead of throwing, which is what lets
      // each step test and break.
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      // Example: with contentView present but searchEditText and nextButton both absent, the block
      // breaks here at searchEditText, so only that name reaches the message.
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.backToGroupsButton;
      Button backToGroupsButton = ViewBindings.findChildViewById(rootView, id);
      if (backToGroupsButton == null) {
        break missingId;
      }

      id = R.id.coursesView;
      RecyclerView coursesView = ViewBindings.findChildViewById(rootView, id);
      if (coursesView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.errorView;
      PlaceholderView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ChallengeCreationCourseFragmentBinding((FrameLayout) rootView, contentView, searchEditText, backToGroupsButton, coursesView, nextButton, loadingView, emptyView, errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the resource name from getResourceName, not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
