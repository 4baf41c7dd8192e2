/*
 * Holds typed references to the four child views of the course element preview layout, so callers
 * reach the author, icon, reactions and title views without looking them up each time. Either
 * inflate overload inflates the layout and hands its root to bind. bind finds each child by id and
 * builds the binding only when all four exist. The references are taken once, at construction, and
 * never change.
 */
package com.m360.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.feed.R;

/**
 * Binding for view_feed_item_course_element_preview.
 */
public final class ViewFeedItemCourseElementPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView reactions;

  @NonNull
  public final TextView title;

  private ViewFeedItemCourseElementPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView author, @NonNull ImageView icon, @NonNull TextView reactions, @NonNull TextView title) {
    this.rootView = rootView;
    this.author = author;
    this.icon = icon;
    this.reactions = reactions;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedItemCourseElementPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedItemCourseElementPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout params to the root;
    // attaching happens by hand below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_feed_item_course_element_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedItemCourseElementPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id still holding the id that
    // failed. Reaching the end of the block means all four views were found.
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.reactions;
      TextView reactions = ViewBindings.findChildViewById(rootView, id);
      if (reactions == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be the layout's root ConstraintLayout; any other kind of view makes this
      // cast throw ClassCastException.
      return new ViewFeedItemCourseElementPreviewBinding((ConstraintLayout) rootView, author, icon, reactions, title);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
