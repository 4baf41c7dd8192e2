/*
 * Binds the media layout: a FrameLayout root with a scroll view of content, an embed view, a media
 * preview and an image view with its own progress bar, an error placeholder, forum highlights, a
 * reactions bar, a title, a next button and an included loader. Views are obtained only through
 * bind, reached directly or via the inflate methods. bind looks up the eleven children one after
 * another. The first id not found ends the lookups and becomes the text of a NullPointerException,
 * so a returned binding has every field set.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.design.NoMultiClickButton;
import com.m360.android.design.forumhighlights.ForumHighlightsView;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.design.reactions.PlayerReactionsBar;
import com.m360.android.media.ui.mediapreview.view.MediaPreviewView;
import com.m360.android.media.ui.viewer.embed.EmbedMediaView;
import com.m360.android.player.R;

/** Binds the views of R.layout.media_fragment. */
public final class MediaFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView contentView;

  @NonNull
  public final EmbedMediaView embedMediaView;

  @NonNull
  public final PlaceholderView errorView;

  @NonNull
  public final ForumHighlightsView forumHighlightsView;

  /**
   * A ProgressBar found by its own id, separate from the loader binding's ProgressBar below.
   */
  @NonNull
  public final ProgressBar imageMediaProgressView;

  @NonNull
  public final ImageView imageMediaView;

  /**
   * Wraps the included loader; obtained through LoaderBinding.bind, not by a typed lookup.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final MediaPreviewView mediaView;

  @NonNull
  public final NoMultiClickButton nextButton;

  @NonNull
  public final PlayerReactionsBar reactions;

  @NonNull
  public final TextView titleView;

  /**
   * Arguments must stay in bind's order. Several share supertypes, so a misplaced one can compile
   * yet bind the wrong view.
   */
  private MediaFragmentBinding(@NonNull FrameLayout rootView, @NonNull ScrollView contentView, @NonNull EmbedMediaView embedMediaView, @NonNull PlaceholderView errorView, @NonNull ForumHighlightsView forumHighlightsView, @NonNull ProgressBar imageMediaProgressView, @NonNull ImageView imageMediaView, @NonNull LoaderBinding loader, @NonNull MediaPreviewView mediaView, @NonNull NoMultiClickButton nextButton, @NonNull PlayerReactionsBar reactions, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.embedMediaView = embedMediaView;
    this.errorView = errorView;
    this.forumHighlightsView = forumHighlightsView;
    this.imageMediaProgressView = imageMediaProgressView;
    this.imageMediaView = imageMediaView;
    this.loader = loader;
    this.mediaView = mediaView;
    this.nextButton = nextButton;
    this.reactions = reactions;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so the returned root is the layout
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.media_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed check break out with id still set. If both reactions and
    // titleView are absent, for example, the message names reactions, which is checked first.
    missingId: {
      id = R.id.contentView;
      // The generic lookup result is cast on assignment, so a view of another type under this id
      // throws ClassCastException.
      ScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.embedMediaView;
      EmbedMediaView embedMediaView = ViewBindings.findChildViewById(rootView, id);
      if (embedMediaView == null) {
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

      id = R.id.imageMediaProgressView;
      ProgressBar imageMediaProgressView = ViewBindings.findChildViewById(rootView, id);
      if (imageMediaProgressView == null) {
        break missingId;
      }

      id = R.id.imageMediaView;
      ImageView imageMediaView = ViewBindings.findChildViewById(rootView, id);
      if (imageMediaView == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Throws ClassCastException if the view under R.id.loader is not a ProgressBar.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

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

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new MediaFragmentBinding((FrameLayout) rootView, contentView, embedMediaView, errorView, forumHighlightsView, imageMediaProgressView, imageMediaView, binding_loader, mediaView, nextButton, reactions, titleView);
    }
    // Reached only through a break; the resource name makes the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
