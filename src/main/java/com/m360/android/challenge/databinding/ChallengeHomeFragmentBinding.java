/*
 * Gives typed access to the challenge home screen: a swipe-to-refresh layout, a list, a
 * placeholder view and a new-challenge button, under a FrameLayout root. inflate makes the layout
 * and passes it to bind, which resolves the four views by id, in that order, and throws naming the
 * first one not found.
 */
package com.m360.android.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.challenge.R;
import com.m360.android.design.list.PlaceholderView;

public final class ChallengeHomeFragmentBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it already typed as FrameLayout.
   */
  private final FrameLayout rootView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final RecyclerView recyclerView;

  public final PlaceholderView placeholderView;

  public final Button newChallengeButton;

  private ChallengeHomeFragmentBinding(FrameLayout rootView, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, PlaceholderView placeholderView, Button newChallengeButton) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.placeholderView = placeholderView;
    this.newChallengeButton = newChallengeButton;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ChallengeHomeFragmentBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static ChallengeHomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the root is added below instead, and only if asked.
    View root = inflater.inflate(R.layout.challenge_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChallengeHomeFragmentBinding bind(View rootView) {
    int id;
    // A break from any check skips the constructor and falls through to the exception with the id
    // of the failed lookup.
    missingId: {
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Example: if recyclerView is missing, the swipe layout was already found, id now holds
      // recyclerView's id, and the message names it.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      PlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.newChallengeButton;
      Button newChallengeButton = ViewBindings.findChildViewById(rootView, id);
      if (newChallengeButton == null) {
        break missingId;
      }

      return new ChallengeHomeFragmentBinding((FrameLayout) rootView, swipeRefreshLayout, recyclerView, placeholderView, newChallengeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
