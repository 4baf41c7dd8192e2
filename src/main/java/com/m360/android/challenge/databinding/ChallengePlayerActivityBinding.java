/*
 * Inflates the challenge player activity's layout and holds its views: the root FrameLayout and
 * the content FrameLayout inside it. Callers either go through inflate, which always ends in bind,
 * or hand an already inflated root to bind directly. bind checks that the child exists before any
 * binding object is built, so a binding never carries a null view.
 */
package com.m360.android.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.challenge.R;

public final class ChallengePlayerActivityBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout content;

  private ChallengePlayerActivityBinding(FrameLayout rootView, FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ChallengePlayerActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation passes parent with attachToRoot false so the root still gets the parent's layout
   * params, then attaches it by hand. attachToParent true therefore requires a non-null parent,
   * since addView is called on it.
   */
  public static ChallengePlayerActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.challenge_player_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChallengePlayerActivityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new ChallengePlayerActivityBinding((FrameLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
