/*
 * Gives typed access to the challenge list screen: a back image, a title, the list, a progress bar
 * and a placeholder view, under a LinearLayout root. inflate creates the layout and hands it to
 * bind, which resolves the five views by id and throws on the first that is missing, so a returned
 * binding never holds a null view.
 */
package com.m360.android.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.challenge.R;
import com.m360.android.design.list.PlaceholderView;

public final class ChallengeListActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView backView;

  public final TextView titleView;

  public final RecyclerView recyclerView;

  public final ProgressBar progressView;

  public final PlaceholderView placeholderView;

  private ChallengeListActivityBinding(LinearLayout rootView, ImageView backView, TextView titleView, RecyclerView recyclerView, ProgressBar progressView, PlaceholderView placeholderView) {
    this.rootView = rootView;
    this.backView = backView;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.progressView = progressView;
    this.placeholderView = placeholderView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChallengeListActivityBinding inflate(LayoutInflater inflater) {
    // No parent and no attaching: the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  public static ChallengeListActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams of the parent's kind;
    // attaching, when requested, is done just below.
    View root = inflater.inflate(R.layout.challenge_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChallengeListActivityBinding bind(View rootView) {
    int id;
    // Every check sets id before searching, and a break leaves the block for the exception with
    // that id.
    missingId: {
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      // Example: if only placeholderView is missing, the first four lookups succeed, id ends at
      // placeholderView's id and the message names it.
      PlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ChallengeListActivityBinding((LinearLayout) rootView, backView, titleView, recyclerView, progressView, placeholderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
