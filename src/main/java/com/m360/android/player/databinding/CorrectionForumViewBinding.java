/*
 * Binds the correction forum layout, whose top-level view is a NestedScrollView, to typed
 * references for its nine named children. inflate always inflates without attaching, adds the
 * result to the parent only when asked, and then passes the new root to bind. bind checks the
 * children in field order and throws on the first missing one, so a binding exists only when all
 * nine were found. The public rootView field is an inner ConstraintLayout with that id, distinct
 * from the scroll view returned by getRoot.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.design.forumhighlights.ForumHighlightsView;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.player.R;
import com.m360.android.richtext.RichTextView;

public final class CorrectionForumViewBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootScrollView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ConstraintLayout correctionContainer;

  @NonNull
  public final NestedScrollView correctionScrollView;

  @NonNull
  public final RichTextView correctionView;

  @NonNull
  public final ForumHighlightsView forumHighlights;

  @NonNull
  public final PlaceholderView forumPlaceholder;

  @NonNull
  public final TextView readMoreView;

  /**
   * Inner view found by the id rootView; it is not the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  private CorrectionForumViewBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull Barrier bottomBarrier, @NonNull ConstraintLayout correctionContainer,
      @NonNull NestedScrollView correctionScrollView, @NonNull RichTextView correctionView,
      @NonNull ForumHighlightsView forumHighlights, @NonNull PlaceholderView forumPlaceholder,
      @NonNull TextView readMoreView, @NonNull ConstraintLayout rootView,
      @NonNull TextView titleView) {
    this.rootScrollView = rootScrollView;
    this.bottomBarrier = bottomBarrier;
    this.correctionContainer = correctionContainer;
    this.correctionScrollView = correctionScrollView;
    this.correctionView = correctionView;
    this.forumHighlights = forumHighlights;
    this.forumPlaceholder = forumPlaceholder;
    this.readMoreView = readMoreView;
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static CorrectionForumViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectionForumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent's type without adding the view. For example, a FrameLayout parent with attachToParent
    // false yields a detached root carrying FrameLayout params.
    View root = inflater.inflate(R.layout.correction_forum_view, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectionForumViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.correctionContainer;
      ConstraintLayout correctionContainer = ViewBindings.findChildViewById(rootView, id);
      if (correctionContainer == null) {
        break missingId;
      }

      id = R.id.correctionScrollView;
      NestedScrollView correctionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (correctionScrollView == null) {
        break missingId;
      }

      id = R.id.correctionView;
      RichTextView correctionView = ViewBindings.findChildViewById(rootView, id);
      if (correctionView == null) {
        break missingId;
      }

      id = R.id.forumHighlights;
      ForumHighlightsView forumHighlights = ViewBindings.findChildViewById(rootView, id);
      if (forumHighlights == null) {
        break missingId;
      }

      id = R.id.forumPlaceholder;
      PlaceholderView forumPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (forumPlaceholder == null) {
        break missingId;
      }

      id = R.id.readMoreView;
      TextView readMoreView = ViewBindings.findChildViewById(rootView, id);
      if (readMoreView == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The trailing underscore keeps this local from shadowing the rootView parameter, which the
      // remaining lookup still searches.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so binding a view of another type throws
      // ClassCastException even after all children were found.
      return new CorrectionForumViewBinding((NestedScrollView) rootView, bottomBarrier,
          correctionContainer, correctionScrollView, correctionView, forumHighlights,
          forumPlaceholder, readMoreView, rootView_, titleView);
    }
    // id holds the resource of the first failed lookup. For example, a missing forumPlaceholder is
    // named here after the first five lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
