/*
 * Gives typed access to the five views of the embed_media_view layout, which is inflated straight
 * into a parent the caller supplies instead of under a root of its own. inflate adds the layout's
 * children to that parent and then hands the parent to bind, so the parent becomes the binding's
 * root. bind looks up each required child by id in a fixed order and stops at the first one that
 * is absent. The binding then only holds the references.
 */
package com.m360.android.media.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.media.ui.R;
import com.m360.android.media.ui.mediapreview.view.MediaPreviewView;


/** Holds typed references to the views of the embed_media_view layout. */
public final class EmbedMediaViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final MediaPreviewView mediaView;

  @NonNull
  public final TextView embedMediaErrorView;

  @NonNull
  public final Button fallbackButton;

  private EmbedMediaViewBinding(@NonNull View rootView, @NonNull WebView webView, @NonNull ProgressBar progressView, @NonNull MediaPreviewView mediaView, @NonNull TextView embedMediaErrorView, @NonNull Button fallbackButton) {
    this.rootView = rootView;
    this.webView = webView;
    this.progressView = progressView;
    this.mediaView = mediaView;
    this.embedMediaErrorView = embedMediaErrorView;
    this.fallbackButton = fallbackButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmbedMediaViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The layout can only be inflated into a parent, so a null parent fails here with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent and no attach flag attaches the new views to it, which is
    // why bind searches the parent itself.
    inflater.inflate(R.layout.embed_media_view, parent);
    return bind(parent);
  }

  @NonNull
  public static EmbedMediaViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id at the first missing view;
    // a layout without progressView breaks after the webView check with id = R.id.progressView,
    // and that resource name goes into the exception.
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaPreviewView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.embedMediaErrorView;
      TextView embedMediaErrorView = ViewBindings.findChildViewById(rootView, id);
      if (embedMediaErrorView == null) {
        break missingId;
      }

      id = R.id.fallbackButton;
      Button fallbackButton = ViewBindings.findChildViewById(rootView, id);
      if (fallbackButton == null) {
        break missingId;
      }

      return new EmbedMediaViewBinding((View) rootView, webView, progressView, mediaView, embedMediaErrorView, fallbackButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
