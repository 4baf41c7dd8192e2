/*
 * Maps the children of the view_training_small layout to fourteen typed, final fields. Both
 * inflate overloads inflate that layout and call bind on its root. bind walks the required ids in
 * a fixed order and stops at the first one with no matching view, throwing with its resource name.
 * When nothing is missing, bind casts the root to ConstraintLayout and hands every found view to
 * the private constructor, so fields are never null.
 */
package com.m360.android.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.design.CheckableLottieView;
import com.m360.android.design.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The constructor is private, so instances come only from bind or from inflate calling bind.
 */
public final class ViewTrainingSmallBinding implements ViewBinding {
  /**
   * Reached through getRoot; a root that is not a ConstraintLayout makes the cast in bind throw
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView authorImage;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView certificateBadge;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView externalContentLabel;

  @NonNull
  public final CheckableLottieView favorite;

  /**
   * A ComposeView for Compose content inside this tree; the caller must set what it shows.
   */
  @NonNull
  public final ComposeView progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final View trainingColor;

  @NonNull
  public final ImageView trainingImage;

  @NonNull
  public final View trainingImageFavoriteOverlay;

  @NonNull
  public final View trainingImageOverlay;

  @NonNull
  public final View unselectedOverlay;

  /**
   * Only stores the references that bind has already checked for null.
   */
  private ViewTrainingSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView authorImage, @NonNull TextView authorName,
      @NonNull Barrier barrier, @NonNull ImageView certificateBadge, @NonNull TextView duration,
      @NonNull ImageView externalContentLabel, @NonNull CheckableLottieView favorite,
      @NonNull ComposeView progress, @NonNull TextView title, @NonNull View trainingColor,
      @NonNull ImageView trainingImage, @NonNull View trainingImageFavoriteOverlay,
      @NonNull View trainingImageOverlay, @NonNull View unselectedOverlay) {
    this.rootView = rootView;
    this.authorImage = authorImage;
    this.authorName = authorName;
    this.barrier = barrier;
    this.certificateBadge = certificateBadge;
    this.duration = duration;
    this.externalContentLabel = externalContentLabel;
    this.favorite = favorite;
    this.progress = progress;
    this.title = title;
    this.trainingColor = trainingColor;
    this.trainingImage = trainingImage;
    this.trainingImageFavoriteOverlay = trainingImageFavoriteOverlay;
    this.trainingImageOverlay = trainingImageOverlay;
    this.unselectedOverlay = unselectedOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached and without container layout params; the caller adds getRoot where it
   * belongs.
   */
  @NonNull
  public static ViewTrainingSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed whenever attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ViewTrainingSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return this layout's root, while parent, if
    // any, shapes its layout params.
    View root = inflater.inflate(R.layout.view_training_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view already inflated from this layout; it does no inflation.
   */
  @NonNull
  public static ViewTrainingSmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup so that the code after the block names the failing
      // child: a missing trainingImageOverlay leaves id at R.id.trainingImageOverlay when the
      // break runs.
      id = R.id.authorImage;
      // findChildViewById searches below rootView only, so rootView's own id is never matched; the
      // found view is cast to the declared type.
      RoundedImageView authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.authorName;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.certificateBadge;
      ImageView certificateBadge = ViewBindings.findChildViewById(rootView, id);
      if (certificateBadge == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.externalContentLabel;
      ImageView externalContentLabel = ViewBindings.findChildViewById(rootView, id);
      if (externalContentLabel == null) {
        break missingId;
      }

      id = R.id.favorite;
      CheckableLottieView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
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

      id = R.id.trainingColor;
      View trainingColor = ViewBindings.findChildViewById(rootView, id);
      if (trainingColor == null) {
        break missingId;
      }

      id = R.id.trainingImage;
      ImageView trainingImage = ViewBindings.findChildViewById(rootView, id);
      if (trainingImage == null) {
        break missingId;
      }

      id = R.id.trainingImageFavoriteOverlay;
      View trainingImageFavoriteOverlay = ViewBindings.findChildViewById(rootView, id);
      if (trainingImageFavoriteOverlay == null) {
        break missingId;
      }

      id = R.id.trainingImageOverlay;
      View trainingImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (trainingImageOverlay == null) {
        break missingId;
      }

      id = R.id.unselectedOverlay;
      View unselectedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (unselectedOverlay == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new ViewTrainingSmallBinding((ConstraintLayout) rootView, authorImage, authorName,
          barrier, certificateBadge, duration, externalContentLabel, favorite, progress, title,
          trainingColor, trainingImage, trainingImageFavoriteOverlay, trainingImageOverlay,
          unselectedOverlay);
    }
    // Only reached via a break. getResourceName gives the package:type/entry name for id, for
    // example one ending in id/favorite when the favorite lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the missing view's name, instead of leaving a null for a caller to
    // trip over later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
