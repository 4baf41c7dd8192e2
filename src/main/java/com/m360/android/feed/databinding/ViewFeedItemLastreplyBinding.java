/*
 * Gives typed access to the seven child views of the last-reply row: the author's image and name,
 * the reply text, date, linked media, the like toggle and the reply action. Both inflate overloads
 * inflate the layout detached and pass its root to bind. bind looks up every view by id in a fixed
 * order and throws for the first one missing, so a binding never holds a null view. The like count
 * is a ToggleButton, so it carries a checked state as well as its text.
 */
package com.m360.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.feed.R;

/**
 * Binding for view_feed_item_lastreply.
 */
public final class ViewFeedItemLastreplyBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout, so getRoot can return the layout's real root type
   * without a cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView linkedMedia;

  @NonNull
  public final ImageView replyAuthorImage;

  @NonNull
  public final TextView replyAuthorName;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final TextView replyDate;

  @NonNull
  public final ToggleButton replyLikeCount;

  @NonNull
  public final TextView replyReply;

  private ViewFeedItemLastreplyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView linkedMedia, @NonNull ImageView replyAuthorImage, @NonNull TextView replyAuthorName, @NonNull TextView replyContent, @NonNull TextView replyDate, @NonNull ToggleButton replyLikeCount, @NonNull TextView replyReply) {
    this.rootView = rootView;
    this.linkedMedia = linkedMedia;
    this.replyAuthorImage = replyAuthorImage;
    this.replyAuthorName = replyAuthorName;
    this.replyContent = replyContent;
    this.replyDate = replyDate;
    this.replyLikeCount = replyLikeCount;
    this.replyReply = replyReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedItemLastreplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedItemLastreplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets parent's LayoutParams apply to the root while the add
    // below stays under the caller's control. Passing attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.view_feed_item_lastreply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedItemLastreplyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was not found.
    // For example, when linkedMedia and replyAuthorImage exist but replyAuthorName does not, the
    // message reports replyAuthorName.
    missingId: {
      id = R.id.linkedMedia;
      ImageView linkedMedia = ViewBindings.findChildViewById(rootView, id);
      if (linkedMedia == null) {
        break missingId;
      }

      id = R.id.replyAuthorImage;
      ImageView replyAuthorImage = ViewBindings.findChildViewById(rootView, id);
      if (replyAuthorImage == null) {
        break missingId;
      }

      id = R.id.replyAuthorName;
      TextView replyAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (replyAuthorName == null) {
        break missingId;
      }

      id = R.id.replyContent;
      TextView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.replyDate;
      TextView replyDate = ViewBindings.findChildViewById(rootView, id);
      if (replyDate == null) {
        break missingId;
      }

      id = R.id.replyLikeCount;
      // If this id belongs to a view that is not a ToggleButton, the typed lookup fails with a
      // ClassCastException rather than taking the missing-view path.
      ToggleButton replyLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (replyLikeCount == null) {
        break missingId;
      }

      id = R.id.replyReply;
      TextView replyReply = ViewBindings.findChildViewById(rootView, id);
      if (replyReply == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, as inflate provides; bind
      // called on any other view throws ClassCastException.
      return new ViewFeedItemLastreplyBinding((ConstraintLayout) rootView, linkedMedia, replyAuthorImage, replyAuthorName, replyContent, replyDate, replyLikeCount, replyReply);
    }
    // The message is built only on failure, since resolving the resource name is needed just for
    // reporting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
