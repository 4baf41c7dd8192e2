/*
 * Holds typed references to the views of R.layout.view_forum_reply, a ConstraintLayout-rooted
 * layout with eight required children. The flow matches the comment binding in this package.
 * inflate builds the tree and calls bind, and bind finds each child by id in a fixed order. It
 * then either returns a fully populated instance or throws a NullPointerException naming the first
 * id that was absent. No divider or reply view is required, so a layout without them still binds.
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

public final class ViewForumReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView authorImage;

  @NonNull
  public final TextView authorName;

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
  public final TextView report;

  /**
   * Private and called only from bind after all eight children are found, so every field is
   * non-null.
   */
  private ViewForumReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView authorImage, @NonNull TextView authorName, @NonNull LikeView like,
      @NonNull ImageView linkedMedia, @NonNull TextView message,
      @NonNull ConstraintLayout messageContainer, @NonNull TextView postDate,
      @NonNull TextView report) {
    this.rootView = rootView;
    this.authorImage = authorImage;
    this.authorName = authorName;
    this.like = like;
    this.linkedMedia = linkedMedia;
    this.message = message;
    this.messageContainer = messageContainer;
    this.postDate = postDate;
    this.report = report;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewForumReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewForumReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is this layout's own view, and attaching happens below. A
    // null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.view_forum_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view of the wrong class behind an id causes ClassCastException at the typed assignment. A
   * root that is not a ConstraintLayout fails the cast when the instance is built.
   */
  @NonNull
  public static ViewForumReplyBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, breaks out with its id.
    int id;
    // id is updated before each lookup, so after a break it still names the failing child. The
    // checks stop at the first failure: if like and report are both absent, only like is reported.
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

      id = R.id.report;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      return new ViewForumReplyBinding((ConstraintLayout) rootView, authorImage, authorName, like,
          linkedMedia, message, messageContainer, postDate, report);
    }
    // Runs only after a break. getResourceName converts the id into a package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
