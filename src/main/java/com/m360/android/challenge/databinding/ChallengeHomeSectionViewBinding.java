/*
 * Gives typed access to one section view of the challenge home: a title and a list of challenges,
 * under a LinearLayout root. bind looks up both views by id and returns the binding only when both
 * exist; otherwise it throws with the name of the missing one.
 */
package com.m360.android.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.challenge.R;

public final class ChallengeHomeSectionViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView titleView;

  public final RecyclerView challengesView;

  private ChallengeHomeSectionViewBinding(LinearLayout rootView, TextView titleView, RecyclerView challengesView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.challengesView = challengesView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChallengeHomeSectionViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChallengeHomeSectionViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.challenge_home_section_view, parent, false);
    // Attaching requires a non-null parent; the parent given to inflate above only shapes the
    // root's LayoutParams.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChallengeHomeSectionViewBinding bind(View rootView) {
    int id;
    // id tracks the lookup in progress; titleView is checked first, so if both views are absent
    // the message names titleView.
    missingId: {
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.challengesView;
      RecyclerView challengesView = ViewBindings.findChildViewById(rootView, id);
      if (challengesView == null) {
        break missingId;
      }

      return new ChallengeHomeSectionViewBinding((LinearLayout) rootView, titleView, challengesView);
    }
    // Resources.getResourceName turns the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
