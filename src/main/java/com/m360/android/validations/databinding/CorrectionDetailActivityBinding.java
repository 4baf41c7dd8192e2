/*
 * Gives the correction detail screen direct, typed access to its views. inflate creates the view
 * tree from the correction detail layout and hands its root to bind. bind checks the views one by
 * one in a fixed order and delegates the nested header to ValidationDetailHeaderBinding. It builds
 * the object only when all eleven child references are found, and otherwise throws for the first
 * missing id.
 */
package com.m360.android.validations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.richtext.RichTextView;
import com.m360.android.validations.R;

public final class CorrectionDetailActivityBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final ValidationDetailHeaderBinding header;

  public final ViewFlipper viewFlipper;

  public final TextView courseNameText;

  public final TextView questionTitleText;

  public final RichTextView questionDescriptionText;

  public final RichTextView answerText;

  /**
   * The media container is a plain FrameLayout, and whatever media view it later holds is not part
   * of this binding.
   */
  public final FrameLayout mediaContainer;

  public final ImageView resultIcon;

  public final Button successButton;

  public final Button failureButton;

  public final PlaceholderView placeholderView;

  /**
   * Reached only from bind once every lookup has succeeded, so callers can read all public fields
   * without null checks.
   */
  private CorrectionDetailActivityBinding(CoordinatorLayout rootView, ValidationDetailHeaderBinding header, ViewFlipper viewFlipper, TextView courseNameText, TextView questionTitleText, RichTextView questionDescriptionText, RichTextView answerText, FrameLayout mediaContainer, ImageView resultIcon, Button successButton, Button failureButton, PlaceholderView placeholderView) {
    this.rootView = rootView;
    this.header = header;
    this.viewFlipper = viewFlipper;
    this.courseNameText = courseNameText;
    this.questionTitleText = questionTitleText;
    this.questionDescriptionText = questionDescriptionText;
    this.answerText = answerText;
    this.mediaContainer = mediaContainer;
    this.resultIcon = resultIcon;
    this.successButton = successButton;
    this.failureButton = failureButton;
    this.placeholderView = placeholderView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static CorrectionDetailActivityBinding inflate(LayoutInflater inflater) {
    // A shortcut for inflating a detached tree, suited to a root that is later given to
    // setContentView.
    return inflate(inflater, null, false);
  }

  public static CorrectionDetailActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Passing parent still lets its layout params
    // be applied to the root, while the add below keeps the return value the layout root.
    View root = inflater.inflate(R.layout.correction_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CorrectionDetailActivityBinding bind(View rootView) {
    int id;
    // Every failure path breaks out of this block with id still set to the lookup that failed, so
    // the code after it can name the view.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if the header layout lacks one of its
      // views, so the failing id then comes from that layout.
      ValidationDetailHeaderBinding binding_header = ValidationDetailHeaderBinding.bind(header);

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.courseNameText;
      TextView courseNameText = ViewBindings.findChildViewById(rootView, id);
      if (courseNameText == null) {
        break missingId;
      }

      id = R.id.questionTitleText;
      TextView questionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (questionTitleText == null) {
        break missingId;
      }

      id = R.id.questionDescriptionText;
      RichTextView questionDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (questionDescriptionText == null) {
        break missingId;
      }

      id = R.id.answerText;
      RichTextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.resultIcon;
      ImageView resultIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultIcon == null) {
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

      // Casting the root to CoordinatorLayout is unchecked here, so a layout whose root has
      // another type fails with a ClassCastException.
      return new CorrectionDetailActivityBinding((CoordinatorLayout) rootView, binding_header, viewFlipper, courseNameText, questionTitleText, questionDescriptionText, answerText, mediaContainer, resultIcon, successButton, failureButton, placeholderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException that carries the resource name is thrown at bind time, rather than
    // later when the view would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
