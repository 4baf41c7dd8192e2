/*
 * Inflates or wraps the fill-the-gaps question screen and exposes its FrameLayout root with ten
 * views: three TextViews, three Buttons, an error PlaceholderView, a ScrollView, a ViewFlipper and
 * a nested LoaderBinding. The two inflate overloads both reach bind, which resolves the views by
 * id in a fixed order. Binding either returns an instance in which every field is set or throws an
 * exception naming the first id it could not find, so callers never see a half-filled binding.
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

/** Holds the views of R.layout.fragment_fill_the_gaps_question. */
public final class FragmentFillTheGapsQuestionBinding implements ViewBinding {
  /**
   * bind casts the given root to FrameLayout; another root type fails with ClassCastException
   * before any field is set.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView answersView;

  @NonNull
  public final Button descriptionMediaButton;

  @NonNull
  public final PlaceholderView errorPlaceholder;

  @NonNull
  public final Button fillButton;

  /**
   * Stores the binding of the included loader layout, not the view with id loader itself.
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
  public final TextView textView;

  @NonNull
  public final ViewFlipper viewFlipper;

  private FragmentFillTheGapsQuestionBinding(@NonNull FrameLayout rootView, @NonNull TextView answersView, @NonNull Button descriptionMediaButton, @NonNull PlaceholderView errorPlaceholder, @NonNull Button fillButton, @NonNull LoaderBinding loader, @NonNull ScrollView questionContent, @NonNull TextView questionView, @NonNull Button submitButton, @NonNull TextView textView, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.answersView = answersView;
    this.descriptionMediaButton = descriptionMediaButton;
    this.errorPlaceholder = errorPlaceholder;
    this.fillButton = fillButton;
    this.loader = loader;
    this.questionContent = questionContent;
    this.questionView = questionView;
    this.submitButton = submitButton;
    this.textView = textView;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFillTheGapsQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFillTheGapsQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only decides the layout params; adding the view is left to the next step so
    // attaching and binding stay separate, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fill_the_gaps_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFillTheGapsQuestionBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress: if answersView, descriptionMediaButton and
    // errorPlaceholder are found but fillButton is absent, the break leaves id at fillButton, the
    // later lookups never run and the message names fillButton.
    missingId: {
      id = R.id.answersView;
      TextView answersView = ViewBindings.findChildViewById(rootView, id);
      if (answersView == null) {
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

      id = R.id.fillButton;
      Button fillButton = ViewBindings.findChildViewById(rootView, id);
      if (fillButton == null) {
        break missingId;
      }

      id = R.id.loader;
      // Found as a plain View first so a missing include is reported by its own id before
      // LoaderBinding.bind wraps it.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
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

      id = R.id.textView;
      // answersView, questionView and textView are all TextViews and differ only by id, so
      // swapping ids in the layout would bind them to the wrong fields without any error.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Argument order must match the private constructor; the loader slot takes the wrapped
      // binding, not the raw view.
      return new FragmentFillTheGapsQuestionBinding((FrameLayout) rootView, answersView, descriptionMediaButton, errorPlaceholder, fillButton, binding_loader, questionContent, questionView, submitButton, textView, viewFlipper);
    }
    // getResourceName gives the readable "package:id/name" form of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
