/*
 * Binds the challenge player's dev fragment layout: a LinearLayout root holding a TextView and a
 * Button, both required. inflate inflates the layout, optionally attaches it and hands the root to
 * bind, which is the only place a binding is constructed.
 */
package com.m360.android.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.challenge.R;

public final class ChallengePlayerDevFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView textView;

  public final Button button;

  private ChallengePlayerDevFragmentBinding(LinearLayout rootView, TextView textView, Button button) {
    this.rootView = rootView;
    this.textView = textView;
    this.button = button;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChallengePlayerDevFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent for its layout params, but it is attached only when asked.
   */
  public static ChallengePlayerDevFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.challenge_player_dev_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block exits to the throw at the first missing view. textView is checked before
   * button, so if both are absent the message names textView. getResourceName gives the id in
   * "package:type/entry" form.
   */
  public static ChallengePlayerDevFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new ChallengePlayerDevFragmentBinding((LinearLayout) rootView, textView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
