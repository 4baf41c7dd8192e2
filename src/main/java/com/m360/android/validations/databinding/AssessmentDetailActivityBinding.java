/*
 * Holds typed references to the views of the assessment detail layout, so an activity never looks
 * them up by id itself. inflate builds the view tree and passes its root to bind. bind finds each
 * required child in turn, binds the nested header with its own binding class, and stores
 * everything in one immutable object. If any view is missing, bind stops at the first one and
 * throws with that view's resource name.
 */
package com.m360.android.validations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.slider.Slider;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.validations.R;

public final class AssessmentDetailActivityBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  /**
   * This field is not a view but the binding of the nested header layout, built from the view
   * found under the header id.
   */
  public final ValidationDetailHeaderBinding header;

  public final ViewFlipper viewFlipper;

  public final TextView reachedText;

  public final TextView titleText;

  public final TextView descriptionTitle;

  public final TextView descriptionText;

  public final TextView conditionText;

  public final ImageView resultIcon;

  public final Slider scoreSlider;

  public final TextView sliderValue;

  public final Button successButton;

  public final Button failureButton;

  public final PlaceholderView placeholderView;

  /**
   * Private, so instances are made only by bind after every view has been found, and no field is
   * ever null.
   */
  private AssessmentDetailActivityBinding(CoordinatorLayout rootView, ValidationDetailHeaderBinding header, ViewFlipper viewFlipper, TextView reachedText, TextView titleText, TextView descriptionTitle, TextView descriptionText, TextView conditionText, ImageView resultIcon, Slider scoreSlider, TextView sliderValue, Button successButton, Button failureButton, PlaceholderView placeholderView) {
    this.rootView = rootView;
    this.header = header;
    this.viewFlipper = viewFlipper;
    this.reachedText = reachedText;
    this.titleText = titleText;
    this.descriptionTitle = descriptionTitle;
    this.descriptionText = descriptionText;
    this.conditionText = conditionText;
    this.resultIcon = resultIcon;
    this.scoreSlider = scoreSlider;
    this.sliderValue = sliderValue;
    this.successButton = successButton;
    this.failureButton = failureButton;
    this.placeholderView = placeholderView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static AssessmentDetailActivityBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params from the root tag are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  public static AssessmentDetailActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. Attaching is done by hand below, so root stays the
    // inflated layout root instead of the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.assessment_detail_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AssessmentDetailActivityBinding bind(View rootView) {
    int id;
    // The labelled block gives one shared failure exit. Each lookup records its id first, so a
    // break leaves id naming the view that was not found.
    missingId: {
      id = R.id.header;
      // Looked up as a plain View because it is the root of a nested layout. Its own children are
      // then checked by the header's bind, which throws by itself if one of them is missing.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ValidationDetailHeaderBinding binding_header = ValidationDetailHeaderBinding.bind(header);

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.reachedText;
      TextView reachedText = ViewBindings.findChildViewById(rootView, id);
      if (reachedText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.descriptionTitle;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.conditionText;
      TextView conditionText = ViewBindings.findChildViewById(rootView, id);
      if (conditionText == null) {
        break missingId;
      }

      id = R.id.resultIcon;
      ImageView resultIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultIcon == null) {
        break missingId;
      }

      id = R.id.scoreSlider;
      Slider scoreSlider = ViewBindings.findChildViewById(rootView, id);
      if (scoreSlider == null) {
        break missingId;
      }

      id = R.id.sliderValue;
      TextView sliderValue = ViewBindings.findChildViewById(rootView, id);
      if (sliderValue == null) {
        break missingId;
      }

      id = R.id.successButton;
      Button successButton = ViewBindings.findChildViewById(rootView, id);
      if (successButton == null) {
        break missingId;
      }

      id = R.id.failureButton;
      Button failureButton = ViewBindings.findChildViewById(rootView, id);
      if (failureButton == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      PlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout, and any other root type fails
      // here with a ClassCastException.
      return new AssessmentDetailActivityBinding((CoordinatorLayout) rootView, binding_header, viewFlipper, reachedText, titleText, descriptionTitle, descriptionText, conditionText, resultIcon, scoreSlider, sliderValue, successButton, failureButton, placeholderView);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example a name ending in id/scoreSlider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
