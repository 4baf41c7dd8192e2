/*
 * Binds the question viewer layout: a FrameLayout root holding a content container, a forum
 * highlights view and a reactions bar. Callers reach it through inflate or by passing an existing
 * root to bind. bind looks up the three children in order and throws a NullPointerException naming
 * the first id it cannot find, so every field of a returned binding is set.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.design.forumhighlights.ForumHighlightsView;
import com.m360.android.design.reactions.PlayerReactionsBar;
import com.m360.android.player.R;

/**
 * Holds the views of R.layout.question_viewer_fragment.
 */
public final class QuestionViewerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout found below the root, separate from the FrameLayout root itself, because the
   * lookup does not match the root.
   */
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ForumHighlightsView forumHighlightsView;

  @NonNull
  public final PlayerReactionsBar reactionsBar;

  /**
   * Only bind calls this, after all three lookups succeed.
   */
  private QuestionViewerFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentContainer, @NonNull ForumHighlightsView forumHighlightsView, @NonNull PlayerReactionsBar reactionsBar) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.forumHighlightsView = forumHighlightsView;
    this.reactionsBar = reactionsBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionViewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent by hand only when asked. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.question_viewer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionViewerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the message: if contentContainer and reactionsBar are both missing, the
    // error names contentContainer.
    missingId: {
      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.forumHighlightsView;
      ForumHighlightsView forumHighlightsView = ViewBindings.findChildViewById(rootView, id);
      if (forumHighlightsView == null) {
        break missingId;
      }

      id = R.id.reactionsBar;
      PlayerReactionsBar reactionsBar = ViewBindings.findChildViewById(rootView, id);
      if (reactionsBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new QuestionViewerFragmentBinding((FrameLayout) rootView, contentContainer, forumHighlightsView, reactionsBar);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
