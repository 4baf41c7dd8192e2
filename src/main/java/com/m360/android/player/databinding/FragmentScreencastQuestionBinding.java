/*
 * Wraps the inflated screencast question layout in an object with one final field for each view
 * the layout must contain. Callers either inflate the layout with one of the two inflate methods
 * or pass an already-inflated root to bind. Both paths end in bind, which looks up every required
 * child by id and calls the private constructor only once all of them are found. If a child is
 * missing, bind throws a NullPointerException naming the first absent id. The included loader
 * layout is wrapped in its own LoaderBinding, so its progress bar is reached through loader.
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
import com.m360.android.design.AttachmentView;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.player.R;

/** Holds the views of R.layout.fragment_screencast_question. */
public final class FragmentScreencastQuestionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose FrameLayout return type matches the cast
   * made in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AttachmentView attachmentView;

  @NonNull
  public final Button descriptionMediaButton;

  @NonNull
  public final PlaceholderView errorPlaceholder;

  /**
   * Built by LoaderBinding.bind from the view found under R.id.loader, not stored as a plain view
   * reference.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ScrollView questionContent;

  @NonNull
  public final TextView questionView;

  @NonNull
  public final TextView unavailableView;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Private, so instances only come from bind after every view has been found non-null.
   */
  private FragmentScreencastQuestionBinding(@NonNull FrameLayout rootView, @NonNull AttachmentView attachmentView, @NonNull Button descriptionMediaButton, @NonNull PlaceholderView errorPlaceholder, @NonNull LoaderBinding loader, @NonNull Button nextButton, @NonNull ScrollView questionContent, @NonNull TextView questionView, @NonNull TextView unavailableView, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.attachmentView = attachmentView;
    this.descriptionMediaButton = descriptionMediaButton;
    this.errorPlaceholder = errorPlaceholder;
    this.loader = loader;
    this.nextButton = nextButton;
    this.questionContent = questionContent;
    this.questionView = questionView;
    this.unavailableView = unavailableView;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreencastQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreencastQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand, so parent only supplies layout params
    // and the returned root is the layout root, not parent. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_screencast_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreencastQuestionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // A break leaves this block, skips the constructor and falls through to the exception below.
    // Lookups run in a fixed order, so if both attachmentView and nextButton are absent, the error
    // names attachmentView.
    missingId: {
      id = R.id.attachmentView;
      AttachmentView attachmentView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentView == null) {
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

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // LoaderBinding.bind casts the found view to ProgressBar, so a loader of another type throws
      // ClassCastException here rather than the missing-id error.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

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

      id = R.id.unavailableView;
      TextView unavailableView = ViewBindings.findChildViewById(rootView, id);
      if (unavailableView == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentScreencastQuestionBinding((FrameLayout) rootView, attachmentView, descriptionMediaButton, errorPlaceholder, binding_loader, nextButton, questionContent, questionView, unavailableView, viewFlipper);
    }
    // Reached only through a break; turns the numeric id into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
