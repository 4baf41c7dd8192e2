/*
 * View binding for a feed item's author row: inflate() creates the layout and bind() looks up six
 * child views by ID, giving typed access through the public fields. bind() requires every child to
 * be present and the root to be a ConstraintLayout, and otherwise throws rather than returning a
 * partial binding.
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
 * Binding for view_feed_item_author.
 */
public final class ViewFeedItemAuthorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view is checked for null in bind() before the constructor runs, so none is null
   * once a binding exists.
   */
  @NonNull
  public final TextView authorDesc;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView authorPic;

  @NonNull
  public final TextView authorDateSeparator;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView targetName;

  private ViewFeedItemAuthorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView authorDesc, @NonNull TextView authorName, @NonNull ImageView authorPic, @NonNull TextView authorDateSeparator, @NonNull TextView date, @NonNull TextView targetName) {
    this.rootView = rootView;
    this.authorDesc = authorDesc;
    this.authorName = authorName;
    this.authorPic = authorPic;
    this.authorDateSeparator = authorDateSeparator;
    this.date = date;
    this.targetName = targetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedItemAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedItemAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent, while
    // the parent still supplies layout params; the root is then attached by hand when requested.
    View root = inflater.inflate(R.layout.view_feed_item_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedItemAuthorBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, so after a break it names the first missing view.
    int id;
    // Labelled block: any missing view breaks out to the exception below and skips the remaining
    // lookups.
    missingId: {
      id = R.id.author_desc;
      TextView authorDesc = ViewBindings.findChildViewById(rootView, id);
      if (authorDesc == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.author_pic;
      ImageView authorPic = ViewBindings.findChildViewById(rootView, id);
      if (authorPic == null) {
        break missingId;
      }

      id = R.id.author_date_separator;
      TextView authorDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (authorDateSeparator == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.target_name;
      TextView targetName = ViewBindings.findChildViewById(rootView, id);
      if (targetName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewFeedItemAuthorBinding((ConstraintLayout) rootView, authorDesc, authorName, authorPic, authorDateSeparator, date, targetName);
    }
    // Reached only when a lookup returned null; for example, a layout lacking author_pic gives a
    // message ending in that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
