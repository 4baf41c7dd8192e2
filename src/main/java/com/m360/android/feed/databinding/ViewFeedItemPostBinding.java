/*
 * Holds typed references to the views of the view_feed_item_post layout, whose root is a
 * ConstraintLayout. inflate() turns the layout into views and passes the root to bind(), which
 * looks up each required child by ID and wraps included sub-layouts in their own bindings. bind()
 * either returns a binding with all fourteen public fields filled or throws, so there is no
 * partial result. The fields are final and set once in the private constructor.
 */
package com.m360.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.feed.R;

public final class ViewFeedItemPostBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView actionButton;

  public final ImageView attachmentImage;

  /**
   * Binding for the included author layout found under R.id.author_layout, not the raw view.
   */
  public final ViewFeedItemAuthorBinding authorLayout;

  public final ViewFeedItemCourseElementPreviewBinding courseElementPreview;

  public final View itemDivider;

  public final ViewFeedItemLastreplyBinding lastReply;

  public final ViewFeedItemLikecommentcountsBinding likeComments;

  public final View pinnedBar;

  /**
   * A ConstraintLayout Group, so the views it references can have their visibility toggled
   * together.
   */
  public final Group pinnedContainer;

  public final View pinnedDivider;

  public final TextView pinnedText;

  public final LinearLayout previews;

  public final TextView seeReplies;

  public final TextView text;

  private ViewFeedItemPostBinding(ConstraintLayout rootView,
      ImageView actionButton, ImageView attachmentImage,
      ViewFeedItemAuthorBinding authorLayout,
      ViewFeedItemCourseElementPreviewBinding courseElementPreview,
      View itemDivider, ViewFeedItemLastreplyBinding lastReply,
      ViewFeedItemLikecommentcountsBinding likeComments, View pinnedBar,
      Group pinnedContainer, View pinnedDivider, TextView pinnedText,
      LinearLayout previews, TextView seeReplies, TextView text) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.attachmentImage = attachmentImage;
    this.authorLayout = authorLayout;
    this.courseElementPreview = courseElementPreview;
    this.itemDivider = itemDivider;
    this.lastReply = lastReply;
    this.likeComments = likeComments;
    this.pinnedBar = pinnedBar;
    this.pinnedContainer = pinnedContainer;
    this.pinnedDivider = pinnedDivider;
    this.pinnedText = pinnedText;
    this.previews = previews;
    this.seeReplies = seeReplies;
    this.text = text;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add getRoot() to a container
   * itself.
   */
  public static ViewFeedItemPostBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewFeedItemPostBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false and adds the root by hand, so inflate returns the layout
    // root rather than parent, which is what bind() needs. parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_feed_item_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewFeedItemPostBinding bind(View rootView) {
    // Holds the ID being looked up so that, after a break, the error message names the exact view
    // that was missing.
    int id;
    // Labeled block: each lookup breaks out on the first null, skipping the constructor and
    // falling through to the throw below. Lookups run in this fixed order, so only the first
    // missing ID is reported.
    missingId: {
      id = R.id.actionButton;
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.attachmentImage;
      ImageView attachmentImage = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImage == null) {
        break missingId;
      }

      id = R.id.author_layout;
      View authorLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorLayout == null) {
        break missingId;
      }
      // Wraps the included view in its own binding so callers reach its children through
      // authorLayout.
      ViewFeedItemAuthorBinding binding_authorLayout = ViewFeedItemAuthorBinding.bind(authorLayout);

      id = R.id.courseElementPreview;
      View courseElementPreview = ViewBindings.findChildViewById(rootView, id);
      if (courseElementPreview == null) {
        break missingId;
      }
      ViewFeedItemCourseElementPreviewBinding binding_courseElementPreview = ViewFeedItemCourseElementPreviewBinding.bind(courseElementPreview);

      id = R.id.itemDivider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.lastReply;
      View lastReply = ViewBindings.findChildViewById(rootView, id);
      if (lastReply == null) {
        break missingId;
      }
      ViewFeedItemLastreplyBinding binding_lastReply = ViewFeedItemLastreplyBinding.bind(lastReply);

      id = R.id.like_comments;
      View likeComments = ViewBindings.findChildViewById(rootView, id);
      if (likeComments == null) {
        break missingId;
      }
      ViewFeedItemLikecommentcountsBinding binding_likeComments = ViewFeedItemLikecommentcountsBinding.bind(likeComments);

      id = R.id.pinnedBar;
      View pinnedBar = ViewBindings.findChildViewById(rootView, id);
      if (pinnedBar == null) {
        break missingId;
      }

      id = R.id.pinnedContainer;
      // findChildViewById is generic, so a view of another type under this ID would surface here
      // as a ClassCastException.
      Group pinnedContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinnedContainer == null) {
        break missingId;
      }

      id = R.id.pinnedDivider;
      View pinnedDivider = ViewBindings.findChildViewById(rootView, id);
      if (pinnedDivider == null) {
        break missingId;
      }

      id = R.id.pinnedText;
      TextView pinnedText = ViewBindings.findChildViewById(rootView, id);
      if (pinnedText == null) {
        break missingId;
      }

      id = R.id.previews;
      LinearLayout previews = ViewBindings.findChildViewById(rootView, id);
      if (previews == null) {
        break missingId;
      }

      id = R.id.seeReplies;
      TextView seeReplies = ViewBindings.findChildViewById(rootView, id);
      if (seeReplies == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes the bound root is this layout's ConstraintLayout; passing another view
      // type throws ClassCastException.
      return new ViewFeedItemPostBinding((ConstraintLayout) rootView, actionButton,
          attachmentImage, binding_authorLayout, binding_courseElementPreview, itemDivider,
          binding_lastReply, binding_likeComments, pinnedBar, pinnedContainer, pinnedDivider,
          pinnedText, previews, seeReplies, text);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
