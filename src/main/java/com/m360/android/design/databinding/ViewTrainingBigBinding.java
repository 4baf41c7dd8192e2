/*
 * Binds the view_training_big layout, whose root is a ConstraintLayout that is also exposed as
 * bigTrainingLayout, along with nine children found by ID. Both inflate overloads inflate the
 * layout detached, optionally attach it, and call bind. bind runs the lookups in field order,
 * casts the root partway through, and throws, naming the ID, at the first child it cannot find.
 */
package com.m360.android.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.design.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewTrainingBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView authorImage;

  @NonNull
  public final TextView authorName;

  /**
   * This is the same object as rootView, obtained by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout bigTrainingLayout;

  @NonNull
  public final TextView duration;

  @NonNull
  public final Space footerSpace;

  /**
   * progress is a ComposeView, so what it shows is set through Compose content, not through a
   * ProgressBar API.
   */
  @NonNull
  public final ComposeView progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final Barrier topBarrier;

  /**
   * trainingColor and unselectedOverlay are plain Views, so any view class with these IDs is
   * accepted.
   */
  @NonNull
  public final View trainingColor;

  @NonNull
  public final View unselectedOverlay;

  private ViewTrainingBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView authorImage, @NonNull TextView authorName,
      @NonNull ConstraintLayout bigTrainingLayout, @NonNull TextView duration,
      @NonNull Space footerSpace, @NonNull ComposeView progress, @NonNull TextView title,
      @NonNull Barrier topBarrier, @NonNull View trainingColor, @NonNull View unselectedOverlay) {
    this.rootView = rootView;
    this.authorImage = authorImage;
    this.authorName = authorName;
    this.bigTrainingLayout = bigTrainingLayout;
    this.duration = duration;
    this.footerSpace = footerSpace;
    this.progress = progress;
    this.title = title;
    this.topBarrier = topBarrier;
    this.trainingColor = trainingColor;
    this.unselectedOverlay = unselectedOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrainingBigBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives a null parent with no attachment, which returns a root without
    // parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrainingBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent provide layout params. Attaching, if asked
    // for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_training_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrainingBigBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, a layout without topBarrier passes the first six
    // lookups, leaves id at R.id.topBarrier, and never checks trainingColor or unselectedOverlay.
    missingId: {
      id = R.id.authorImage;
      RoundedImageView authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.authorName;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException after authorImage and authorName are found but before duration is
      // checked. id is not changed here, so this step never affects the missing-ID message.
      ConstraintLayout bigTrainingLayout = (ConstraintLayout) rootView;

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.footerSpace;
      Space footerSpace = ViewBindings.findChildViewById(rootView, id);
      if (footerSpace == null) {
        break missingId;
      }

      id = R.id.progress;
      ComposeView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBarrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.trainingColor;
      View trainingColor = ViewBindings.findChildViewById(rootView, id);
      if (trainingColor == null) {
        break missingId;
      }

      id = R.id.unselectedOverlay;
      View unselectedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (unselectedOverlay == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it yields the same object as bigTrainingLayout.
      return new ViewTrainingBigBinding((ConstraintLayout) rootView, authorImage, authorName,
          bigTrainingLayout, duration, footerSpace, progress, title, topBarrier, trainingColor,
          unselectedOverlay);
    }
    // The ID left in id is resolved to its resource name so that the NullPointerException names
    // the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
