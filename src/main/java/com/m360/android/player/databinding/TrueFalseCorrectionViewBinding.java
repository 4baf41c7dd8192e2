/*
 * Inflates or wraps the true/false correction layout, whose root is a LinearLayout, and exposes
 * its required children as non-null fields. inflate always ends in bind, which finds each child by
 * id in a fixed order and throws on the first one missing, naming its id.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.design.NoMultiClickButton;
import com.m360.android.player.R;

/**
 * Holds the views of R.layout.true_false_correction_view.
 */
public final class TrueFalseCorrectionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView answerCheck;

  @NonNull
  public final Button descriptionMediaButton;

  /**
   * Typed as NoMultiClickButton, so the view found under R.id.nextButton must be of that class; a
   * plain Button there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final NoMultiClickButton nextButton;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final TextView text;

  private TrueFalseCorrectionViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView answerCheck, @NonNull Button descriptionMediaButton,
      @NonNull NoMultiClickButton nextButton, @NonNull TextView readMore, @NonNull TextView text) {
    this.rootView = rootView;
    this.answerCheck = answerCheck;
    this.descriptionMediaButton = descriptionMediaButton;
    this.nextButton = nextButton;
    this.readMore = readMore;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrueFalseCorrectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrueFalseCorrectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the inflated root; the root is added
    // by hand afterwards so this method still returns it.
    View root = inflater.inflate(R.layout.true_false_correction_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrueFalseCorrectionViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it still names the view that was not
    // found, and the exception reports that id.
    missingId: {
      id = R.id.answerCheck;
      ImageView answerCheck = ViewBindings.findChildViewById(rootView, id);
      if (answerCheck == null) {
        break missingId;
      }

      id = R.id.descriptionMediaButton;
      Button descriptionMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (descriptionMediaButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      NoMultiClickButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.readMore;
      TextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException.
      return new TrueFalseCorrectionViewBinding((LinearLayout) rootView, answerCheck,
          descriptionMediaButton, nextButton, readMore, text);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
