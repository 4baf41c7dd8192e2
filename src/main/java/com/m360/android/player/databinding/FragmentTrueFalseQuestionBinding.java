/*
 * Binds the true/false question layout. Its FrameLayout root holds question text in a scroll view,
 * separate true and false buttons, a description media button, an error placeholder, a view
 * flipper and an included loader. All construction goes through bind, either directly on an
 * existing root or after an inflate method builds the tree. bind looks up each child in turn and
 * throws a NullPointerException naming the first missing id, so every public field is non-null
 * once a binding exists. The loader child is wrapped in a LoaderBinding before the constructor
 * runs.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.player.R;

/** Holds the views of R.layout.fragment_true_false_question. */
public final class FragmentTrueFalseQuestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button descriptionMediaButton;

  @NonNull
  public final PlaceholderView errorPlaceholder;

  @NonNull
  public final Button falseButton;

  /**
   * Wraps the included loader layout; its ProgressBar is reached as loader.loader or
   * loader.getRoot(), which are the same object.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final ScrollView questionContent;

  @NonNull
  public final TextView questionView;

  @NonNull
  public final Button trueButton;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Only bind calls this, after all lookups have succeeded.
   */
  private FragmentTrueFalseQuestionBinding(@NonNull FrameLayout rootView, @NonNull Button descriptionMediaButton, @NonNull PlaceholderView errorPlaceholder, @NonNull Button falseButton, @NonNull LoaderBinding loader, @NonNull ScrollView questionContent, @NonNull TextView questionView, @NonNull Button trueButton, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.descriptionMediaButton = descriptionMediaButton;
    this.errorPlaceholder = errorPlaceholder;
    this.falseButton = falseButton;
    this.loader = loader;
    this.questionContent = questionContent;
    this.questionView = questionView;
    this.trueButton = trueButton;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrueFalseQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrueFalseQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below only when requested, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_true_false_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrueFalseQuestionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the failing lookup. For example, a layout that has every earlier view but lacks
    // trueButton reports trueButton.
    missingId: {
      id = R.id.descriptionMediaButton;
      Button descriptionMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (descriptionMediaButton == null) {
        break missingId;
      }

      id = R.id.errorPlaceholder;
      PlaceholderView errorPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (errorPlaceholder == null) {
        break missingId;
      }

      id = R.id.falseButton;
      Button falseButton = ViewBindings.findChildViewById(rootView, id);
      if (falseButton == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // A loader that is not a ProgressBar makes LoaderBinding.bind throw ClassCastException
      // instead of the missing-id error.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.questionContent;
      ScrollView questionContent = ViewBindings.findChildViewById(rootView, id);
      if (questionContent == null) {
        break missingId;
      }

      id = R.id.questionView;
      TextView questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.trueButton;
      Button trueButton = ViewBindings.findChildViewById(rootView, id);
      if (trueButton == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a FrameLayout.
      return new FragmentTrueFalseQuestionBinding((FrameLayout) rootView, descriptionMediaButton, errorPlaceholder, falseButton, binding_loader, questionContent, questionView, trueButton, viewFlipper);
    }
    // Reached only through a break; resolves the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
