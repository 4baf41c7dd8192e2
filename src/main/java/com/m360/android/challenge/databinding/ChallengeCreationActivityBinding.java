/*
 * Gives typed access to the challenge creation activity's views: a header bound through its own
 * nested binding, a fragment container and a progress bar. inflate builds the layout and passes it
 * to bind, which finds each view by id and stops at the first one absent.
 */
package com.m360.android.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.challenge.R;

public final class ChallengeCreationActivityBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ChallengeCreationHeaderViewBinding header;

  public final FrameLayout fragmentContainer;

  public final ProgressBar creatingView;

  private ChallengeCreationActivityBinding(FrameLayout rootView, ChallengeCreationHeaderViewBinding header, FrameLayout fragmentContainer, ProgressBar creatingView) {
    this.rootView = rootView;
    this.header = header;
    this.fragmentContainer = fragmentContainer;
    this.creatingView = creatingView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ChallengeCreationActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChallengeCreationActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater make LayoutParams that fit it;
    // attaching is done by hand, only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.challenge_creation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChallengeCreationActivityBinding bind(View rootView) {
    int id;
    // Every step sets id before its lookup, so breaking out leaves id on the view that was not
    // found.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // That nested bind throws in its turn if a header view is missing.
      ChallengeCreationHeaderViewBinding binding_header = ChallengeCreationHeaderViewBinding.bind(header);

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.creatingView;
      ProgressBar creatingView = ViewBindings.findChildViewById(rootView, id);
      if (creatingView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout.
      return new ChallengeCreationActivityBinding((FrameLayout) rootView, binding_header, fragmentContainer, creatingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
