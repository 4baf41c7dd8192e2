/*
 * Binds a podium slot for second or third place; the ranking screen binds two separate instances
 * of it, one per slot. Each instance holds a LinearLayout with a trend icon, the user's picture,
 * rank number, name and score. inflate inflates and optionally attaches the layout, then defers to
 * bind. bind is the only constructor path and throws a NullPointerException naming the first child
 * it cannot find.
 */
package com.m360.android.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.challenge.R;

public final class ChallengeRankingPodiumOtherViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView trendView;

  public final ImageView userImageView;

  public final TextView rankNumberView;

  public final TextView userNameView;

  public final TextView scoreView;

  private ChallengeRankingPodiumOtherViewBinding(LinearLayout rootView, ImageView trendView, ImageView userImageView, TextView rankNumberView, TextView userNameView, TextView scoreView) {
    this.rootView = rootView;
    this.trendView = trendView;
    this.userImageView = userImageView;
    this.rankNumberView = rankNumberView;
    this.userNameView = userNameView;
    this.scoreView = scoreView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChallengeRankingPodiumOtherViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root gets parent's layout params but is added only when attachToParent is true, which then
   * requires a non-null parent.
   */
  public static ChallengeRankingPodiumOtherViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.challenge_ranking_podium_other_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run trendView, userImageView, rankNumberView, userNameView, scoreView, and id keeps
   * the last one tried, so the exception names the first missing view in that order. The root must
   * be a LinearLayout for the final cast.
   */
  public static ChallengeRankingPodiumOtherViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.trendView;
      ImageView trendView = ViewBindings.findChildViewById(rootView, id);
      if (trendView == null) {
        break missingId;
      }

      id = R.id.userImageView;
      ImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.rankNumberView;
      TextView rankNumberView = ViewBindings.findChildViewById(rootView, id);
      if (rankNumberView == null) {
        break missingId;
      }

      id = R.id.userNameView;
      TextView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      id = R.id.scoreView;
      TextView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      // Each call returns a new binding over the given root, so the second and third podium slots
      // never share view references.
      return new ChallengeRankingPodiumOtherViewBinding((LinearLayout) rootView, trendView, userImageView, rankNumberView, userNameView, scoreView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
