/*
 * Typed references for the course_start_button layout: a LinearLayout root with score, start and
 * time texts plus score and time containers. Instances come only from bind, which both inflate
 * overloads call after creating the views. bind fetches the five children in a fixed order and
 * constructs the binding only when every one is present.
 */
package com.m360.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.R;

public final class CourseStartButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout scoreContainer;

  @NonNull
  public final TextView scoreView;

  @NonNull
  public final TextView startView;

  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final TextView timeView;

  /**
   * Private constructor: bind is the only way to get an instance, which guarantees every field is
   * non-null.
   */
  private CourseStartButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout scoreContainer, @NonNull TextView scoreView,
      @NonNull TextView startView, @NonNull LinearLayout timeContainer,
      @NonNull TextView timeView) {
    this.rootView = rootView;
    this.scoreContainer = scoreContainer;
    this.scoreView = scoreView;
    this.startView = startView;
    this.timeContainer = timeContainer;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseStartButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, for callers that add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseStartButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_start_button, parent, false);
    // Requires a parent when true; a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseStartButtonBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, break leaves this block with id naming that view, and the code
    // after the block reports it. Checks stop at the first gap, so only one id is ever reported.
    missingId: {
      id = R.id.scoreContainer;
      LinearLayout scoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = R.id.scoreView;
      TextView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.startView;
      TextView startView = ViewBindings.findChildViewById(rootView, id);
      if (startView == null) {
        break missingId;
      }

      id = R.id.timeContainer;
      LinearLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root throws a
      // ClassCastException.
      return new CourseStartButtonBinding((LinearLayout) rootView, scoreContainer, scoreView,
          startView, timeContainer, timeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
