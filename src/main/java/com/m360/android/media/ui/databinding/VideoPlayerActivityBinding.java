/*
 * Gives typed access to the player view, progress bar and back button inside the FrameLayout root
 * of video_player_activity. The inflate overload without a parent delegates to the three-argument
 * one, which inflates without attaching, attaches by hand only when asked, and binds the result.
 * bind searches the root for each child id in turn and names the first missing one in a
 * NullPointerException.
 */
package com.m360.android.media.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.m360.android.media.ui.R;


/** Holds typed references to the views of the video_player_activity layout. */
public final class VideoPlayerActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final ImageView backButton;

  private VideoPlayerActivityBinding(@NonNull FrameLayout rootView, @NonNull StyledPlayerView playerView, @NonNull ProgressBar progressView, @NonNull ImageView backButton) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.progressView = progressView;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so attachToParent alone decides; the parent
    // still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.video_player_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run playerView, progressView, backButton; if both the player and the back button are
    // absent, only playerView is reported, because the block exits at the first null.
    missingId: {
      id = R.id.playerView;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      return new VideoPlayerActivityBinding((FrameLayout) rootView, playerView, progressView, backButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
