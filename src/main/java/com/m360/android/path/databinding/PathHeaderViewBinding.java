/*
 * Holds typed references to the views of the path header layout, whose root is a ConstraintLayout.
 * Callers either inflate the layout through one of the inflate overloads, which both end in bind,
 * or call bind on a view inflated elsewhere. bind looks up each of the eighteen required child
 * views by id in a fixed order, stops at the first one that is absent and throws with that id's
 * resource name. Only when all are found does it build the binding. After construction every field
 * is final and non-null, so callers read them without checks.
 */
package com.m360.android.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.offline.ui.DownloadView;
import com.m360.android.path.R;
import com.m360.android.richtext.RichTextView;

public final class PathHeaderViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorNameView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final DownloadView downloadView;

  @NonNull
  public final Button languageView;

  @NonNull
  public final ProgressBar loadingButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ImageView pathImageOverlay;

  @NonNull
  public final ImageView pathImageView;

  @NonNull
  public final ImageView pathLibraryImageView;

  @NonNull
  public final TextView pathNameView;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final RichTextView richTextView;

  @NonNull
  public final LinearLayout sessionBox;

  @NonNull
  public final TextView sessionEndedLabel;

  @NonNull
  public final TextView sessionPeriodLabel;

  @NonNull
  public final TextView sessionTitleLabel;

  @NonNull
  public final Button sessionWithdrawButton;

  /**
   * Private, so bind is the only way to get an instance, and every field is found before
   * construction.
   */
  private PathHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorNameView, @NonNull ImageView backButton,
      @NonNull ConstraintLayout buttonsContainer, @NonNull DownloadView downloadView,
      @NonNull Button languageView, @NonNull ProgressBar loadingButton, @NonNull Button nextButton,
      @NonNull ImageView pathImageOverlay, @NonNull ImageView pathImageView,
      @NonNull ImageView pathLibraryImageView, @NonNull TextView pathNameView,
      @NonNull Button registerButton, @NonNull RichTextView richTextView,
      @NonNull LinearLayout sessionBox, @NonNull TextView sessionEndedLabel,
      @NonNull TextView sessionPeriodLabel, @NonNull TextView sessionTitleLabel,
      @NonNull Button sessionWithdrawButton) {
    this.rootView = rootView;
    this.authorNameView = authorNameView;
    this.backButton = backButton;
    this.buttonsContainer = buttonsContainer;
    this.downloadView = downloadView;
    this.languageView = languageView;
    this.loadingButton = loadingButton;
    this.nextButton = nextButton;
    this.pathImageOverlay = pathImageOverlay;
    this.pathImageView = pathImageView;
    this.pathLibraryImageView = pathLibraryImageView;
    this.pathNameView = pathNameView;
    this.registerButton = registerButton;
    this.richTextView = richTextView;
    this.sessionBox = sessionBox;
    this.sessionEndedLabel = sessionEndedLabel;
    this.sessionPeriodLabel = sessionPeriodLabel;
    this.sessionTitleLabel = sessionTitleLabel;
    this.sessionWithdrawButton = sessionWithdrawButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters from the XML are
   * not resolved against any container.
   */
  @NonNull
  public static PathHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The attachToParent flag is not passed to the inflater. Inflation always uses attach false,
   * with parent only supplying layout parameters, and the root is added to parent afterwards. This
   * keeps the returned root as the layout's own view rather than the parent. When attachToParent
   * is true, parent must be non-null, or addView throws.
   */
  @NonNull
  public static PathHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.path_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathHeaderViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break the error message names the exact view
    // that was missing.
    int id;
    // A labeled block rather than a loop: any failed lookup breaks out to the throw below, and the
    // only normal exit is the return at its end.
    missingId: {
      id = R.id.authorNameView;
      // findChildViewById searches the descendants of rootView, so each view may sit at any depth
      // under the root.
      TextView authorNameView = ViewBindings.findChildViewById(rootView, id);
      if (authorNameView == null) {
        break missingId;
      }

      id = R.id.backButton;
      // Example: if the layout has no backButton, this returns null, id is left holding
      // R.id.backButton, and the break skips every later lookup.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      ConstraintLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.downloadView;
      DownloadView downloadView = ViewBindings.findChildViewById(rootView, id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.languageView;
      Button languageView = ViewBindings.findChildViewById(rootView, id);
      if (languageView == null) {
        break missingId;
      }

      id = R.id.loadingButton;
      ProgressBar loadingButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pathImageOverlay;
      ImageView pathImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (pathImageOverlay == null) {
        break missingId;
      }

      id = R.id.pathImageView;
      ImageView pathImageView = ViewBindings.findChildViewById(rootView, id);
      if (pathImageView == null) {
        break missingId;
      }

      id = R.id.pathLibraryImageView;
      ImageView pathLibraryImageView = ViewBindings.findChildViewById(rootView, id);
      if (pathLibraryImageView == null) {
        break missingId;
      }

      id = R.id.pathNameView;
      TextView pathNameView = ViewBindings.findChildViewById(rootView, id);
      if (pathNameView == null) {
        break missingId;
      }

      id = R.id.registerButton;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.richTextView;
      RichTextView richTextView = ViewBindings.findChildViewById(rootView, id);
      if (richTextView == null) {
        break missingId;
      }

      id = R.id.sessionBox;
      LinearLayout sessionBox = ViewBindings.findChildViewById(rootView, id);
      if (sessionBox == null) {
        break missingId;
      }

      id = R.id.sessionEndedLabel;
      TextView sessionEndedLabel = ViewBindings.findChildViewById(rootView, id);
      if (sessionEndedLabel == null) {
        break missingId;
      }

      id = R.id.sessionPeriodLabel;
      TextView sessionPeriodLabel = ViewBindings.findChildViewById(rootView, id);
      if (sessionPeriodLabel == null) {
        break missingId;
      }

      id = R.id.sessionTitleLabel;
      TextView sessionTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (sessionTitleLabel == null) {
        break missingId;
      }

      id = R.id.sessionWithdrawButton;
      Button sessionWithdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (sessionWithdrawButton == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is itself a ConstraintLayout; any other root type
      // throws ClassCastException here even if all children were found.
      return new PathHeaderViewBinding((ConstraintLayout) rootView, authorNameView, backButton,
          buttonsContainer, downloadView, languageView, loadingButton, nextButton, pathImageOverlay,
          pathImageView, pathLibraryImageView, pathNameView, registerButton, richTextView,
          sessionBox, sessionEndedLabel, sessionPeriodLabel, sessionTitleLabel,
          sessionWithdrawButton);
    }
    // getResourceName returns the full name in package:type/entry form, for example ending in
    // id/backButton, which is clearer than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly bound header.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
