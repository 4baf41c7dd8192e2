/*
 * Holds typed references to the twelve child views of the module_view layout, including a
 * ComposeView and a UserAvatarsView. inflate adds the layout into a required parent and binds that
 * parent as the root. bind resolves each ID in declaration order and throws, naming the ID, at the
 * first view it cannot find, so a usable instance always has every field set.
 */
package com.m360.android.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.design.R;
import com.m360.android.design.user.UserAvatarsView;

public final class ModuleViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout actionContainer;

  @NonNull
  public final TextView authorNameView;

  @NonNull
  public final View imageOverlay;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView moduleNameView;

  /**
   * This is a ComposeView, so its content is set through Compose with setContent rather than
   * through classic view APIs.
   */
  @NonNull
  public final ComposeView optionChips;

  @NonNull
  public final Button showDescriptionButton;

  @NonNull
  public final ImageView triangleOverlay;

  @NonNull
  public final LinearLayout unplayableContainer;

  @NonNull
  public final TextView unplayableText;

  @NonNull
  public final TextView unplayableTitle;

  @NonNull
  public final UserAvatarsView userAvatarsView;

  private ModuleViewBinding(@NonNull View rootView, @NonNull FrameLayout actionContainer,
      @NonNull TextView authorNameView, @NonNull View imageOverlay, @NonNull ImageView imageView,
      @NonNull TextView moduleNameView, @NonNull ComposeView optionChips,
      @NonNull Button showDescriptionButton, @NonNull ImageView triangleOverlay,
      @NonNull LinearLayout unplayableContainer, @NonNull TextView unplayableText,
      @NonNull TextView unplayableTitle, @NonNull UserAvatarsView userAvatarsView) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.authorNameView = authorNameView;
    this.imageOverlay = imageOverlay;
    this.imageView = imageView;
    this.moduleNameView = moduleNameView;
    this.optionChips = optionChips;
    this.showDescriptionButton = showDescriptionButton;
    this.triangleOverlay = triangleOverlay;
    this.unplayableContainer = unplayableContainer;
    this.unplayableText = unplayableText;
    this.unplayableTitle = unplayableTitle;
    this.userAvatarsView = userAvatarsView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected by name before inflation, because the inflated views are attached
    // to it and it becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, which is why bind is then given
    // parent rather than a new root.
    inflater.inflate(R.layout.module_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ModuleViewBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so that the code after the block can report which view was
    // missing.
    int id;
    // The lookups run in the order of the fields. For example, if the layout lacks unplayableText,
    // the first nine lookups succeed, id is left at R.id.unplayableText, and userAvatarsView is
    // never searched for.
    missingId: {
      id = R.id.actionContainer;
      FrameLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.authorNameView;
      TextView authorNameView = ViewBindings.findChildViewById(rootView, id);
      if (authorNameView == null) {
        break missingId;
      }

      id = R.id.imageOverlay;
      // If the view under an ID is not the declared field type, the assignment throws
      // ClassCastException instead of producing the missing-ID error.
      View imageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.moduleNameView;
      TextView moduleNameView = ViewBindings.findChildViewById(rootView, id);
      if (moduleNameView == null) {
        break missingId;
      }

      id = R.id.optionChips;
      ComposeView optionChips = ViewBindings.findChildViewById(rootView, id);
      if (optionChips == null) {
        break missingId;
      }

      id = R.id.showDescriptionButton;
      Button showDescriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (showDescriptionButton == null) {
        break missingId;
      }

      id = R.id.triangleOverlay;
      ImageView triangleOverlay = ViewBindings.findChildViewById(rootView, id);
      if (triangleOverlay == null) {
        break missingId;
      }

      id = R.id.unplayableContainer;
      LinearLayout unplayableContainer = ViewBindings.findChildViewById(rootView, id);
      if (unplayableContainer == null) {
        break missingId;
      }

      id = R.id.unplayableText;
      TextView unplayableText = ViewBindings.findChildViewById(rootView, id);
      if (unplayableText == null) {
        break missingId;
      }

      id = R.id.unplayableTitle;
      TextView unplayableTitle = ViewBindings.findChildViewById(rootView, id);
      if (unplayableTitle == null) {
        break missingId;
      }

      id = R.id.userAvatarsView;
      UserAvatarsView userAvatarsView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarsView == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups found a view. rootView is stored as given,
      // without a cast.
      return new ModuleViewBinding(rootView, actionContainer, authorNameView, imageOverlay,
          imageView, moduleNameView, optionChips, showDescriptionButton, triangleOverlay,
          unplayableContainer, unplayableText, unplayableTitle, userAvatarsView);
    }
    // The numeric ID is converted to its resource name so that the NullPointerException message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
