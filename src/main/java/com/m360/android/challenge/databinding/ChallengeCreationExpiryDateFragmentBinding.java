/*
 * Gives typed access to the expiry-date step of challenge creation: a date label, a button to edit
 * the date, an error label and a next button, under a LinearLayout root. inflate creates the
 * layout and delegates to bind, which resolves the four views by id and throws if any is missing.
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

public final class ChallengeCreationExpiryDateFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextView dateText;

  public final Button editDateButton;

  public final TextView errorText;

  public final Button nextButton;

  private ChallengeCreationExpiryDateFragmentBinding(LinearLayout rootView, TextView dateText, Button editDateButton, TextView errorText, Button nextButton) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.editDateButton = editDateButton;
    this.errorText = errorText;
    this.nextButton = nextButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChallengeCreationExpiryDateFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChallengeCreationExpiryDateFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams here; the root is attached below
    // only on request.
    View root = inflater.inflate(R.layout.challenge_creation_expiry_date_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChallengeCreationExpiryDateFragmentBinding bind(View rootView) {
    int id;
    // Lookups run in field order and id always holds the one being searched, so the exception
    // names the first absent view.
    missingId: {
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.editDateButton;
      Button editDateButton = ViewBindings.findChildViewById(rootView, id);
      if (editDateButton == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails on this cast with ClassCastException.
      return new ChallengeCreationExpiryDateFragmentBinding((LinearLayout) rootView, dateText, editDateButton, errorText, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
