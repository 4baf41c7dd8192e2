/*
 * Binds the ranking screen: a LinearLayout root with two close buttons, a podium row, a
 * RecyclerView of the remaining ranks and a ChallengeTimerButton. The three podium slots are
 * exposed as nested bindings over their own subtrees rather than as views. The first slot uses
 * ChallengeRankingPodiumFirstViewBinding, and the second and third share
 * ChallengeRankingPodiumOtherViewBinding. inflate always delegates to bind, which builds the
 * nested bindings while it looks up the outer views.
 */
package com.m360.android.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.challenge.R;
import com.m360.android.challenge.ui.player.ChallengeTimerButton;

public final class ChallengeRankingFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView closeButton;

  public final ImageView closeButtonHorizontal;

  public final LinearLayout podiumContainer;

  /**
   * Second and third place share one binding type; only first place has its own.
   */
  public final ChallengeRankingPodiumOtherViewBinding podiumSecondView;

  public final ChallengeRankingPodiumFirstViewBinding podiumFirstView;

  public final ChallengeRankingPodiumOtherViewBinding podiumThirdView;

  public final RecyclerView otherRanksView;

  public final ChallengeTimerButton nextButton;

  private ChallengeRankingFragmentBinding(LinearLayout rootView, ImageView closeButton, ImageView closeButtonHorizontal, LinearLayout podiumContainer, ChallengeRankingPodiumOtherViewBinding podiumSecondView, ChallengeRankingPodiumFirstViewBinding podiumFirstView, ChallengeRankingPodiumOtherViewBinding podiumThirdView, RecyclerView otherRanksView, ChallengeTimerButton nextButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.closeButtonHorizontal = closeButtonHorizontal;
    this.podiumContainer = podiumContainer;
    this.podiumSecondView = podiumSecondView;
    this.podiumFirstView = podiumFirstView;
    this.podiumThirdView = podiumThirdView;
    this.otherRanksView = otherRanksView;
    this.nextButton = nextButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChallengeRankingFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root gets parent's layout params from inflation but is added only when attachToParent is
   * true, which then needs a non-null parent.
   */
  public static ChallengeRankingFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.challenge_ranking_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup stores its id before searching, so the throw below names the first view missing
   * in this order: closeButton, closeButtonHorizontal, podiumContainer, the podium slots as
   * second, first, third, then otherRanksView and nextButton.
   */
  public static ChallengeRankingFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeButtonHorizontal;
      ImageView closeButtonHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonHorizontal == null) {
        break missingId;
      }

      id = R.id.podiumContainer;
      LinearLayout podiumContainer = ViewBindings.findChildViewById(rootView, id);
      if (podiumContainer == null) {
        break missingId;
      }

      // Podium slots are found as plain View and handed to the nested binding's bind, which runs
      // its own lookups. A slot that exists but lacks one of its children throws from inside that
      // bind, naming the child's id rather than the slot's.
      id = R.id.podiumSecondView;
      View podiumSecondView = ViewBindings.findChildViewById(rootView, id);
      if (podiumSecondView == null) {
        break missingId;
      }
      ChallengeRankingPodiumOtherViewBinding binding_podiumSecondView = ChallengeRankingPodiumOtherViewBinding.bind(podiumSecondView);

      id = R.id.podiumFirstView;
      View podiumFirstView = ViewBindings.findChildViewById(rootView, id);
      if (podiumFirstView == null) {
        break missingId;
      }
      ChallengeRankingPodiumFirstViewBinding binding_podiumFirstView = ChallengeRankingPodiumFirstViewBinding.bind(podiumFirstView);

      id = R.id.podiumThirdView;
      View podiumThirdView = ViewBindings.findChildViewById(rootView, id);
      if (podiumThirdView == null) {
        break missingId;
      }
      ChallengeRankingPodiumOtherViewBinding binding_podiumThirdView = ChallengeRankingPodiumOtherViewBinding.bind(podiumThirdView);

      id = R.id.otherRanksView;
      RecyclerView otherRanksView = ViewBindings.findChildViewById(rootView, id);
      if (otherRanksView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ChallengeTimerButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. It happens only after all eight lookups
      // and three nested binds have succeeded.
      return new ChallengeRankingFragmentBinding((LinearLayout) rootView, closeButton, closeButtonHorizontal, podiumContainer, binding_podiumSecondView, binding_podiumFirstView, binding_podiumThirdView, otherRanksView, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
