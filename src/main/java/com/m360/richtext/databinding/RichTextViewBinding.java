/*
 * Binds the rich_text_view layout's progress bar, text view and rich-text web view. inflate adds
 * the layout to a required parent and then binds from that parent, so the parent becomes the
 * binding's root. bind looks up each child by id and throws when any is missing.
 */
package com.m360.richtext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.richtext.RichTextWebView;
import com.m360.richtext.R;

public final class RichTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RichTextWebView webView;

  private RichTextViewBinding(@NonNull View rootView, @NonNull ProgressBar progressView,
      @NonNull TextView textView, @NonNull RichTextWebView webView) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.textView = textView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RichTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent is rejected here, before the layout is
    // added to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rich_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RichTextViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches. A break out of this labelled block therefore leaves
    // id naming the first child not found, and the message after the block reports that child's
    // resource name.
    missingId: {
      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.webView;
      RichTextWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new RichTextViewBinding(rootView, progressView, textView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
