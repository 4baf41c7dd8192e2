/*
 * Binds the view_training_horizontal_lite layout to fifteen typed, final fields so callers can use
 * its children directly. inflate builds the layout and defers to bind, which checks each required
 * child by id in a fixed order. bind either returns a filled holder or throws with the readable
 * name of the first absent id. The root must be a ConstraintLayout, and no field is ever null once
 * an instance exists, since the private constructor runs only after all lookups succeed.
 */
package com.m360.android.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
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

/**
 * Instances come only from bind, directly or through inflate, since the constructor is private.
 */
public final class ViewTrainingHorizontalLiteBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts it to ConstraintLayout, so a differently rooted layout
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * A Space takes room in the layout without drawing anything, yet bind still requires it like
   * every other child.
   */
  @NonNull
  public final Space footerSpace;

  /**
   * A second ComposeView beside progress; each hosts its own Compose content, which the caller
   * must set.
   */
  @NonNull
  public final ComposeView optionChips;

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
  public final View unselectedOverlay;

  @NonNull
  public final View view2;

  /**
   * Stores what bind found; bind has already rejected nulls, so nothing is checked again.
   */
  private ViewTrainingHorizontalLiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorName, @NonNull Barrier barrier, @NonNull ImageView certificateBadge,
      @NonNull TextView duration, @NonNull ImageView externalContentLabel,
      @NonNull CheckableLottieView favorite, @NonNull Space footerSpace,
      @NonNull ComposeView optionChips, @NonNull ComposeView progress, @NonNull TextView title,
      @NonNull View trainingColor, @NonNull ImageView trainingImage,
      @NonNull View trainingImageFavoriteOverlay, @NonNull View unselectedOverlay,
      @NonNull View view2) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.barrier = barrier;
    this.certificateBadge = certificateBadge;
    this.duration = duration;
    this.externalContentLabel = externalContentLabel;
    this.favorite = favorite;
    this.footerSpace = footerSpace;
    this.optionChips = optionChips;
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
   * With no parent the root is neither attached nor given a container's layout params; the caller
   * places it.
   */
  @NonNull
  public static ViewTrainingHorizontalLiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is then called without a
   * check.
   */
  @NonNull
  public static ViewTrainingHorizontalLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root; parent, when
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.view_training_horizontal_lite, parent, false);
    // Adding the view separately keeps the return value the layout root even when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout and does no inflation itself.
   */
  @NonNull
  public static ViewTrainingHorizontalLiteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The lookup order starts with authorName here; if authorName is found but barrier is not,
      // id holds R.id.barrier when the break runs, and that is the name reported.
      id = R.id.authorName;
      // findChildViewById looks only among rootView's descendants, not rootView itself, and casts
      // the match to the declared type.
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

      id = R.id.footerSpace;
      Space footerSpace = ViewBindings.findChildViewById(rootView, id);
      if (footerSpace == null) {
        break missingId;
      }

      id = R.id.optionChips;
      ComposeView optionChips = ViewBindings.findChildViewById(rootView, id);
      if (optionChips == null) {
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

      // Reached only when all fifteen lookups succeeded.
      return new ViewTrainingHorizontalLiteBinding((ConstraintLayout) rootView, authorName, barrier,
          certificateBadge, duration, externalContentLabel, favorite, footerSpace, optionChips,
          progress, title, trainingColor, trainingImage, trainingImageFavoriteOverlay,
          unselectedOverlay, view2);
    }
    // Only reached by a break. getResourceName maps the int id to its package:type/entry form, for
    // example one ending in id/footerSpace when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by name at bind time rather than leaving a null for a caller to
    // dereference later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
