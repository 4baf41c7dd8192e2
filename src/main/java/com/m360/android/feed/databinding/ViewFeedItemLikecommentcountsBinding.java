/*
 * Binds the like and comment counters row, whose root is a LinearLayout holding a comment TextView
 * and a like ToggleButton. inflate creates the layout without attaching it, attaches it by hand
 * only when asked, and then defers to bind. bind must find both children or it throws, so both
 * public fields are always set.
 */
package com.m360.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.feed.R;

/**
 * Binding for view_feed_item_likecommentcounts.
 */
public final class ViewFeedItemLikecommentcountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ToggleButton like;

  private ViewFeedItemLikecommentcountsBinding(@NonNull LinearLayout rootView, @NonNull TextView comment, @NonNull ToggleButton like) {
    this.rootView = rootView;
    this.comment = comment;
    this.like = like;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedItemLikecommentcountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedItemLikecommentcountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted, because bind needs the inflated
    // root itself; inflating with attachToRoot true would return parent instead.
    View root = inflater.inflate(R.layout.view_feed_item_likecommentcounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedItemLikecommentcountsBinding bind(@NonNull View rootView) {
    int id;
    // The block label gives a single exit for any missing child, with id recording which lookup
    // failed.
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.like;
      ToggleButton like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      // rootView must be this layout's LinearLayout root; any other type makes the cast throw
      // ClassCastException.
      return new ViewFeedItemLikecommentcountsBinding((LinearLayout) rootView, comment, like);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
