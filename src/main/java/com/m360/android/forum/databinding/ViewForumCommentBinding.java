/*
 * Holds typed references to the views of R.layout.view_forum_comment, a layout with a
 * ConstraintLayout root. inflate builds the tree and delegates to bind. bind looks up each of the
 * ten children by id in a fixed order and either returns a binding with every field non-null or
 * throws, naming the first absent id. Unlike the reply binding in this package, it also requires
 * the divider and reply views.
 */
package com.m360.android.forum.databinding;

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

import com.m360.android.forum.R;
import com.m360.android.forum.ui.forum.view.LikeView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewForumCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView authorImage;

  @NonNull
  public final TextView authorName;

  /**
   * Typed as plain View, so any view class carrying this id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LikeView like;

  @NonNull
  public final ImageView linkedMedia;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final TextView postDate;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView report;

  /**
   * Called only from bind once all ten children are found. It stores the references without
   * checks.
   */
  private ViewForumCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView authorImage, @NonNull TextView authorName, @NonNull View divider,
      @NonNull LikeView like, @NonNull ImageView linkedMedia, @NonNull TextView message,
      @NonNull ConstraintLayout messageContainer, @NonNull TextView postDate,
      @NonNull TextView reply, @NonNull TextView report) {
    this.rootView = rootView;
    this.authorImage = authorImage;
    this.authorName = authorName;
    this.divider = divider;
    this.like = like;
    this.linkedMedia = linkedMedia;
    this.message = message;
    this.messageContainer = messageContainer;
    this.postDate = postDate;
    this.reply = reply;
    this.report = report;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewForumCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot build LayoutParams for the root's layout_
    // attributes, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewForumCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's root, while a non-null
    // parent still provides its LayoutParams. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_forum_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A wrong view class behind an id throws ClassCastException at the typed assignment, not the
   * missing-view exception.
   */
  @NonNull
  public static ViewForumCommentBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, breaks out with its id.
    int id;
    // id is assigned before every lookup, so after a break it names the child that failed. If both
    // authorName and report are absent, only authorName is reported.
    missingId: {
      id = R.id.authorImage;
      RoundedImageView authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.authorName;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.like;
      LikeView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.linkedMedia;
      ImageView linkedMedia = ViewBindings.findChildViewById(rootView, id);
      if (linkedMedia == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      ConstraintLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.postDate;
      TextView postDate = ViewBindings.findChildViewById(rootView, id);
      if (postDate == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.report;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      // The root is cast without a check. A root that is not a ConstraintLayout throws
      // ClassCastException here, after all the lookups have succeeded.
      return new ViewForumCommentBinding((ConstraintLayout) rootView, authorImage, authorName,
          divider, like, linkedMedia, message, messageContainer, postDate, reply, report);
    }
    // getResourceName gives the failing id in package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
