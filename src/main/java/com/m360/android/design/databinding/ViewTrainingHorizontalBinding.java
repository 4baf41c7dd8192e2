/*
 * Gives typed access to the views of the view_training_horizontal layout so callers reach each
 * child without repeated lookups. Both inflate overloads build that layout and pass its root to
 * bind. bind looks up every required child by id in a fixed order, then either builds the holder
 * or throws naming the first id it could not find. The private constructor only stores references,
 * so every instance comes from bind and points into one inflated tree.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.m360.android.design.CheckableLottieView;
import com.m360.android.design.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The fourteen public fields are final and non-null by construction, because bind calls the
 * constructor only after every lookup has returned a view.
 */
public final class ViewTrainingHorizontalBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts the root to ConstraintLayout, so a layout
   * whose root is another type fails there with ClassCastException.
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
   * Hosts Compose content inside this view tree; nothing here sets that content, so the caller
   * must.
   */
  @NonNull
  public final ComposeView progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final View trainingColor;

  @NonNull
  public final ShapeableImageView trainingImage;

  @NonNull
  public final View trainingImageFavoriteOverlay;

  @NonNull
  public final View unselectedOverlay;

  @NonNull
  public final View view2;

  /**
   * Only stores references; bind, its sole caller, has already checked each one for null.
   */
  private ViewTrainingHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView authorImage, @NonNull TextView authorName,
      @NonNull Barrier barrier, @NonNull ImageView certificateBadge, @NonNull TextView duration,
      @NonNull ImageView externalContentLabel, @NonNull CheckableLottieView favorite,
      @NonNull ComposeView progress, @NonNull TextView title, @NonNull View trainingColor,
      @NonNull ShapeableImageView trainingImage, @NonNull View trainingImageFavoriteOverlay,
      @NonNull View unselectedOverlay, @NonNull View view2) {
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
    this.unselectedOverlay = unselectedOverlay;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached; the
   * caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ViewTrainingHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ViewTrainingHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater make layout params suited to parent
    // without adding the view, so root is the layout's own root and not parent.
    View root = inflater.inflate(R.layout.view_training_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrainingHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the failing id: if
      // authorImage is found but authorName is not, id is R.id.authorName when the block is left.
      id = R.id.authorImage;
      // findChildViewById searches below rootView only, so an id on rootView itself does not
      // match; the found view is cast to the declared type.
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
      ShapeableImageView trainingImage = ViewBindings.findChildViewById(rootView, id);
      if (trainingImage == null) {
        break missingId;
      }

      id = R.id.trainingImageFavoriteOverlay;
      View trainingImageFavoriteOverlay = ViewBindings.findChildViewById(rootView, id);
      if (trainingImageFavoriteOverlay == null) {
        break missingId;
      }

      id = R.id.unselectedOverlay;
      View unselectedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (unselectedOverlay == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views, in the order listed above.
      return new ViewTrainingHorizontalBinding((ConstraintLayout) rootView, authorImage,
          authorName, barrier, certificateBadge, duration, externalContentLabel, favorite, progress,
          title, trainingColor, trainingImage, trainingImageFavoriteOverlay, unselectedOverlay,
          view2);
    }
    // Runs only after a break. getResourceName turns the int id into its package:type/entry name,
    // for example one ending in id/title when the title lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces here, by name, instead of as a later null dereference in a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
