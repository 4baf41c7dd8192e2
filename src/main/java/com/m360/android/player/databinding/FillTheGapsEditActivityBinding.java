/*
 * Inflates or wraps the fill-the-gaps edit layout and exposes its root LinearLayout, an EditText,
 * a submit Button and a TextView as typed fields. Both inflate overloads end in bind, which either
 * builds the binding with every view found or throws, so a returned instance never holds a null
 * field.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.player.R;

/** Holds the views of R.layout.fill_the_gaps_edit_activity. */
public final class FillTheGapsEditActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a layout with another root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView textView;

  private FillTheGapsEditActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText editText, @NonNull Button submitButton, @NonNull TextView textView) {
    this.rootView = rootView;
    this.editText = editText;
    this.submitButton = submitButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FillTheGapsEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FillTheGapsEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from it
    // without adding the view; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fill_the_gaps_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FillTheGapsEditActivityBinding bind(@NonNull View rootView) {
    int id;
    // id always keeps the last id looked up, so a break reports the first absent view: with
    // editText and submitButton present but textView absent, the message ends in ":id/textView".
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FillTheGapsEditActivityBinding((LinearLayout) rootView, editText, submitButton, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
