/*
 * Binds R.layout.program_header_item_view, rooted at a ConstraintLayout, and exposes six children:
 * a back button image, a nested button container, and four app-specific views for the description,
 * download, header and video preview. Views come either from inflate, which builds the tree and
 * calls bind, or from bind applied directly to an existing root. bind resolves the ids one by one.
 * It either returns a fully populated binding or throws a NullPointerException naming the first id
 * it did not find.
 */
package com.m360.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.R;
import com.m360.android.navigation.program.main.view.ProgramHeaderView;
import com.m360.android.navigation.program.main.view.VideoPreviewView;
import com.m360.android.offline.ui.DownloadView;
import com.m360.android.view.DescriptionView;

public final class ProgramHeaderItemViewBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind obtains it by casting the view it is given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * A second ConstraintLayout nested inside the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final DescriptionView descriptionView;

  @NonNull
  public final DownloadView downloadView;

  @NonNull
  public final ProgramHeaderView programHeaderView;

  @NonNull
  public final VideoPreviewView videoPreviewView;

  /**
   * Private, so bind is the only caller, and every argument it passes has already been checked for
   * null.
   */
  private ProgramHeaderItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ConstraintLayout buttonsContainer,
      @NonNull DescriptionView descriptionView, @NonNull DownloadView downloadView,
      @NonNull ProgramHeaderView programHeaderView, @NonNull VideoPreviewView videoPreviewView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttonsContainer = buttonsContainer;
    this.descriptionView = descriptionView;
    this.downloadView = downloadView;
    this.programHeaderView = programHeaderView;
    this.videoPreviewView = videoPreviewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off in the inflater call and handled by addView below. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.program_header_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramHeaderItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null lookup breaks to the throw with id at the failing view. Example: if backButton is
    // missing, id stays R.id.backButton and none of the other five ids are searched.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      ConstraintLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      DescriptionView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.downloadView;
      DownloadView downloadView = ViewBindings.findChildViewById(rootView, id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.programHeaderView;
      ProgramHeaderView programHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (programHeaderView == null) {
        break missingId;
      }

      id = R.id.videoPreviewView;
      VideoPreviewView videoPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ProgramHeaderItemViewBinding((ConstraintLayout) rootView, backButton,
          buttonsContainer, descriptionView, downloadView, programHeaderView, videoPreviewView);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
