/*
 * Binds the question description dialog layout: a scroll root holding a close button, a media
 * preview and rich text. inflate creates the layout, and bind finds the three children by id in
 * that order, throwing with the first missing id's name.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.media.ui.mediapreview.view.MediaPreviewView;
import com.m360.android.player.R;
import com.m360.android.richtext.RichTextView;

/** Holds the views of R.layout.dialog_question_description. */
public final class DialogQuestionDescriptionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MediaPreviewView mediaView;

  @NonNull
  public final RichTextView richTextView;

  /**
   * This is reached only from bind, once all three views are found.
   */
  private DialogQuestionDescriptionBinding(@NonNull ScrollView rootView, @NonNull ImageButton closeButton, @NonNull MediaPreviewView mediaView, @NonNull RichTextView richTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.mediaView = mediaView;
    this.richTextView = richTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the layout's root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so root stays the layout's own root, and it is added to
    // parent only when asked.
    View root = inflater.inflate(R.layout.dialog_question_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionDescriptionBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error can name it.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaPreviewView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.richTextView;
      RichTextView richTextView = ViewBindings.findChildViewById(rootView, id);
      if (richTextView == null) {
        break missingId;
      }

      // The root must be a ScrollView or this cast throws.
      return new DialogQuestionDescriptionBinding((ScrollView) rootView, closeButton, mediaView, richTextView);
    }
    // This is reached only through a break, with id set to the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
