/*
 * Gives typed access to the challenge creation header: a back button, a progress text with its
 * progress bar, a title and a subtitle. It is bound either on its own through inflate, or by the
 * creation activity's binding, which calls bind on the header view it found. In both cases bind
 * resolves the five children and throws on the first missing one.
 */
package com.m360.android.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.challenge.R;

public final class ChallengeCreationHeaderViewBinding implements ViewBinding {
  /**
   * Root of the header, cast from the view given to bind.
   */
  private final LinearLayout rootView;

  public final ImageView backButton;

  public final TextView progressTextView;

  public final ProgressBar progressBar;

  public final TextView titleView;

  public final TextView subtitleView;

  private ChallengeCreationHeaderViewBinding(LinearLayout rootView, ImageView backButton, TextView progressTextView, ProgressBar progressBar, TextView titleView, TextView subtitleView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.progressTextView = progressTextView;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChallengeCreationHeaderViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChallengeCreationHeaderViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get LayoutParams of the parent's kind even when it is not
    // attached.
    View root = inflater.inflate(R.layout.challenge_creation_header_view, parent, false);
    if (attachToParent) {
      // Only on request, and the caller must then give a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChallengeCreationHeaderViewBinding bind(View rootView) {
    int id;
    // id is reassigned before every search so that, after a break, it identifies the absent view.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.progressTextView;
      TextView progressTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // Needs a LinearLayout root; the creation activity's bind passes its header view here, so
      // that view must be one.
      return new ChallengeCreationHeaderViewBinding((LinearLayout) rootView, backButton, progressTextView, progressBar, titleView, subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
