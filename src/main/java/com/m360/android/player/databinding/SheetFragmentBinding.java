/*
 * Binds the sheet fragment layout, rooted at a FrameLayout, to its content scroll view, error
 * placeholder, forum highlights, media views, next button, reactions bar, rich text and title.
 * inflate creates the root detached, adds it to a parent only on request, and then binds it. bind
 * looks up the eleven children in field order and stops at the first one missing. The loader child
 * is wrapped in its own LoaderBinding before the lookups go on, so callers reach that view's parts
 * through loader rather than as a plain view.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.design.NoMultiClickButton;
import com.m360.android.design.forumhighlights.ForumHighlightsView;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.design.reactions.PlayerReactionsBar;
import com.m360.android.media.ui.mediapreview.view.MediaPreviewView;
import com.m360.android.player.R;
import com.m360.android.richtext.RichTextView;

/**
 * Instances come only from bind through the private constructor, so each view field refers to a
 * child that bind actually found.
 */
public final class SheetFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView contentView;

  @NonNull
  public final PlaceholderView errorView;

  @NonNull
  public final ForumHighlightsView forumHighlightsView;

  /**
   * Nested binding for the view with id loader, built by LoaderBinding.bind during this class's
   * bind.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final Barrier mediaBottomBarrier;

  @NonNull
  public final ImageView mediaImageView;

  @NonNull
  public final MediaPreviewView mediaView;

  @NonNull
  public final NoMultiClickButton nextButton;

  @NonNull
  public final PlayerReactionsBar reactions;

  @NonNull
  public final RichTextView richTextView;

  @NonNull
  public final TextView titleView;

  private SheetFragmentBinding(@NonNull FrameLayout rootView, @NonNull ScrollView contentView,
      @NonNull PlaceholderView errorView, @NonNull ForumHighlightsView forumHighlightsView,
      @NonNull LoaderBinding loader, @NonNull Barrier mediaBottomBarrier,
      @NonNull ImageView mediaImageView, @NonNull MediaPreviewView mediaView,
      @NonNull NoMultiClickButton nextButton, @NonNull PlayerReactionsBar reactions,
      @NonNull RichTextView richTextView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.errorView = errorView;
    this.forumHighlightsView = forumHighlightsView;
    this.loader = loader;
    this.mediaBottomBarrier = mediaBottomBarrier;
    this.mediaImageView = mediaImageView;
    this.mediaView = mediaView;
    this.nextButton = nextButton;
    this.reactions = reactions;
    this.richTextView = richTextView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here. The view is added afterwards only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.contentView;
      ScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.errorView;
      PlaceholderView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.forumHighlightsView;
      ForumHighlightsView forumHighlightsView = ViewBindings.findChildViewById(rootView, id);
      if (forumHighlightsView == null) {
        break missingId;
      }

      // The loader is looked up as a plain View because it is wrapped by a separate binding type
      // rather than used as a widget class.
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Wrapping happens as soon as the loader view is found. Any exception from
      // LoaderBinding.bind propagates from here, and the lookups after it never run.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.mediaBottomBarrier;
      Barrier mediaBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (mediaBottomBarrier == null) {
        break missingId;
      }

      id = R.id.mediaImageView;
      ImageView mediaImageView = ViewBindings.findChildViewById(rootView, id);
      if (mediaImageView == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaPreviewView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      NoMultiClickButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.reactions;
      PlayerReactionsBar reactions = ViewBindings.findChildViewById(rootView, id);
      if (reactions == null) {
        break missingId;
      }

      id = R.id.richTextView;
      RichTextView richTextView = ViewBindings.findChildViewById(rootView, id);
      if (richTextView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if bind is given a view of
      // another type, even when all eleven children were found.
      return new SheetFragmentBinding((FrameLayout) rootView, contentView, errorView,
          forumHighlightsView, binding_loader, mediaBottomBarrier, mediaImageView, mediaView,
          nextButton, reactions, richTextView, titleView);
    }
    // id names the first lookup that failed. For example, with only reactions missing, the eight
    // lookups before it succeed and the message carries the reactions resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
