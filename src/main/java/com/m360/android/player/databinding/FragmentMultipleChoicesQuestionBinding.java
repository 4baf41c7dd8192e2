/*
 * Inflates or wraps the multiple-choices question screen and exposes its FrameLayout root along
 * with a LinearLayout choices container, instruction and question TextViews, two Buttons, an error
 * PlaceholderView, a ScrollView, a ViewFlipper and a nested LoaderBinding. Each inflate overload
 * feeds its view to bind, which finds the nine children in order. bind returns a binding only when
 * every one is present and otherwise throws naming the first missing id.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.player.R;

/** Holds the views of R.layout.fragment_multiple_choices_question. */
public final class FragmentMultipleChoicesQuestionBinding implements ViewBinding {
  /**
   * bind casts the root view to FrameLayout, so the layout's top element must be one or binding
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as LinearLayout; if the layout declares this id on a view of another type, the lookup
   * result does not fit this field and binding fails.
   */
  @NonNull
  public final LinearLayout choicesContainer;

  @NonNull
  public final Button descriptionMediaButton;

  @NonNull
  public final PlaceholderView errorPlaceholder;

  @NonNull
  public final TextView instructionView;

  /**
   * Holds the binding of the included loader layout instead of the view with id loader.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final ScrollView questionContent;

  @NonNull
  public final TextView questionView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ViewFlipper viewFlipper;

  private FragmentMultipleChoicesQuestionBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout choicesContainer, @NonNull Button descriptionMediaButton, @NonNull PlaceholderView errorPlaceholder, @NonNull TextView instructionView, @NonNull LoaderBinding loader, @NonNull ScrollView questionContent, @NonNull TextView questionView, @NonNull Button submitButton, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.choicesContainer = choicesContainer;
    this.descriptionMediaButton = descriptionMediaButton;
    this.errorPlaceholder = errorPlaceholder;
    this.instructionView = instructionView;
    this.loader = loader;
    this.questionContent = questionContent;
    this.questionView = questionView;
    this.submitButton = submitButton;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultipleChoicesQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultipleChoicesQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root proper layout params; the
    // view is only added when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_multiple_choices_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultipleChoicesQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the break carries the id that failed: with the first four
    // views found and loader absent, the exception names loader and the loader binding is never
    // created.
    missingId: {
      id = R.id.choicesContainer;
      LinearLayout choicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (choicesContainer == null) {
        break missingId;
      }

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

      id = R.id.instructionView;
      TextView instructionView = ViewBindings.findChildViewById(rootView, id);
      if (instructionView == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // LoaderBinding.bind runs only once the loader view is known to exist, and its result
      // replaces the raw view in the constructor call.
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

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so no constructor argument can be null.
      return new FragmentMultipleChoicesQuestionBinding((FrameLayout) rootView, choicesContainer, descriptionMediaButton, errorPlaceholder, instructionView, binding_loader, questionContent, questionView, submitButton, viewFlipper);
    }
    // The id left by the break is converted to its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
