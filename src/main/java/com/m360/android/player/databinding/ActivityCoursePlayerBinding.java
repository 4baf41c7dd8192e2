/*
 * Binds the views of the course player screen. inflate builds the layout and hands its root to
 * bind, which looks up each required child by id, wraps the included loader in its own binding,
 * and fails with the missing id's resource name if any view is absent. The result keeps the root
 * and one public field per view.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.m360.android.achievements.ui.update.AchievementsUpdateView;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.player.R;

/**
 * Holds the views of R.layout.activity_course_player.
 */
public final class ActivityCoursePlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AchievementsUpdateView achievementsUpdateView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final View curtainView;

  @NonNull
  public final PlaceholderView errorPlaceholder;

  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button previousButton;

  @NonNull
  public final ProgressBar summaryProgress;

  @NonNull
  public final ImageView summaryView;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private ActivityCoursePlayerBinding(@NonNull FrameLayout rootView, @NonNull AchievementsUpdateView achievementsUpdateView, @NonNull ImageView closeView, @NonNull View curtainView, @NonNull PlaceholderView errorPlaceholder, @NonNull LoaderBinding loader, @NonNull Button nextButton, @NonNull Button previousButton, @NonNull ProgressBar summaryProgress, @NonNull ImageView summaryView, @NonNull ViewFlipper viewFlipper, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.achievementsUpdateView = achievementsUpdateView;
    this.closeView = closeView;
    this.curtainView = curtainView;
    this.errorPlaceholder = errorPlaceholder;
    this.loader = loader;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.summaryProgress = summaryProgress;
    this.summaryView = summaryView;
    this.viewFlipper = viewFlipper;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the layout's own root view, typed as its FrameLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCoursePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root is inflated without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand, so root is the layout's
    // own root view; an attaching inflate would return parent instead.
    View root = inflater.inflate(R.layout.activity_course_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursePlayerBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // This is a labeled block: every failed lookup breaks out of it to the error below, and only
    // full success returns from inside it.
    missingId: {
      id = R.id.achievementsUpdateView;
      // Lookups run in field order, and the first missing view stops the rest.
      AchievementsUpdateView achievementsUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (achievementsUpdateView == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.curtainView;
      View curtainView = ViewBindings.findChildViewById(rootView, id);
      if (curtainView == null) {
        break missingId;
      }

      id = R.id.errorPlaceholder;
      PlaceholderView errorPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (errorPlaceholder == null) {
        break missingId;
      }

      id = R.id.loader;
      // The loader id marks an included layout; it is found as a plain View and then bound with
      // LoaderBinding.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.previousButton;
      Button previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.summaryProgress;
      ProgressBar summaryProgress = ViewBindings.findChildViewById(rootView, id);
      if (summaryProgress == null) {
        break missingId;
      }

      id = R.id.summaryView;
      ImageView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new ActivityCoursePlayerBinding((FrameLayout) rootView, achievementsUpdateView, closeView, curtainView, errorPlaceholder, binding_loader, nextButton, previousButton, summaryProgress, summaryView, viewFlipper, viewPager);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
