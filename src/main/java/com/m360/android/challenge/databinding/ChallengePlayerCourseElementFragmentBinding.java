/*
 * Inflates the course element screen of the challenge player and binds its LinearLayout root to
 * three children: a ChallengeHeaderView, a FrameLayout container and a ChallengeUrgeBannerView.
 * inflate always routes through bind, which looks the children up in a fixed order and stops at
 * the first one that is absent.
 */
package com.m360.android.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.challenge.R;
import com.m360.android.challenge.ui.player.ChallengeHeaderView;
import com.m360.android.challenge.ui.player.ChallengeUrgeBannerView;

public final class ChallengePlayerCourseElementFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ChallengeHeaderView header;

  public final FrameLayout courseElementContainer;

  public final ChallengeUrgeBannerView urgeBanner;

  private ChallengePlayerCourseElementFragmentBinding(LinearLayout rootView, ChallengeHeaderView header, FrameLayout courseElementContainer, ChallengeUrgeBannerView urgeBanner) {
    this.rootView = rootView;
    this.header = header;
    this.courseElementContainer = courseElementContainer;
    this.urgeBanner = urgeBanner;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChallengePlayerCourseElementFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument inflate passes a null parent and false, so the view comes back detached.
   * attachToParent true requires a non-null parent, as addView is called on it.
   */
  public static ChallengePlayerCourseElementFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.challenge_player_course_element_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the id last looked up, so when a lookup returns null the break leaves it
   * naming the missing view. For example, with header found but courseElementContainer absent, the
   * exception carries the resource name of courseElementContainer. The root must be a
   * LinearLayout, or the cast at the end throws.
   */
  public static ChallengePlayerCourseElementFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      ChallengeHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.courseElementContainer;
      FrameLayout courseElementContainer = ViewBindings.findChildViewById(rootView, id);
      if (courseElementContainer == null) {
        break missingId;
      }

      id = R.id.urgeBanner;
      ChallengeUrgeBannerView urgeBanner = ViewBindings.findChildViewById(rootView, id);
      if (urgeBanner == null) {
        break missingId;
      }

      return new ChallengePlayerCourseElementFragmentBinding((LinearLayout) rootView, header, courseElementContainer, urgeBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
