/*
 * Binds the view_group_medium layout, whose root is a ConstraintLayout holding four avatar images,
 * a barrier, an overlay, a first-letter label, a group image, a name and a user count. Both
 * inflate overloads inflate the layout detached, optionally attach it to a parent, and pass the
 * root to bind. bind finds the ten children by ID in a fixed order, throwing at the first one
 * missing, and only then casts the root.
 */
package com.m360.android.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.design.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewGroupMediumBinding implements ViewBinding {
  /**
   * getRoot returns this with its ConstraintLayout type, so callers can use it without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatar1;

  @NonNull
  public final RoundedImageView avatar2;

  @NonNull
  public final RoundedImageView avatar3;

  @NonNull
  public final RoundedImageView avatar4;

  /**
   * A Barrier is a ConstraintLayout helper that positions itself against the views it references;
   * it is looked up like any other child.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * disabledOverlay is typed as plain View, so any view class carrying this ID satisfies the
   * lookup.
   */
  @NonNull
  public final View disabledOverlay;

  @NonNull
  public final TextView groupFirstLetterView;

  @NonNull
  public final RoundedImageView groupImage;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView usersCount;

  private ViewGroupMediumBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatar1, @NonNull RoundedImageView avatar2,
      @NonNull RoundedImageView avatar3, @NonNull RoundedImageView avatar4,
      @NonNull Barrier barrier, @NonNull View disabledOverlay,
      @NonNull TextView groupFirstLetterView, @NonNull RoundedImageView groupImage,
      @NonNull TextView groupName, @NonNull TextView usersCount) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatar4 = avatar4;
    this.barrier = barrier;
    this.disabledOverlay = disabledOverlay;
    this.groupFirstLetterView = groupFirstLetterView;
    this.groupImage = groupImage;
    this.groupName = groupName;
    this.usersCount = usersCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent with no attachment, so the returned root has no parent and
   * no parent-supplied layout params.
   */
  @NonNull
  public static ViewGroupMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets a non-null parent supply layout params without attaching.
    // Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.view_group_medium, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupMediumBinding bind(@NonNull View rootView) {
    int id;
    // The four avatars are checked first, in numeric order. If avatar3 is missing, for example, id
    // stays at R.id.avatar3 and the seven later lookups are skipped.
    missingId: {
      id = R.id.avatar1;
      RoundedImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      RoundedImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar3;
      RoundedImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.avatar4;
      RoundedImageView avatar4 = ViewBindings.findChildViewById(rootView, id);
      if (avatar4 == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.disabledOverlay;
      View disabledOverlay = ViewBindings.findChildViewById(rootView, id);
      if (disabledOverlay == null) {
        break missingId;
      }

      id = R.id.groupFirstLetterView;
      TextView groupFirstLetterView = ViewBindings.findChildViewById(rootView, id);
      if (groupFirstLetterView == null) {
        break missingId;
      }

      id = R.id.groupImage;
      RoundedImageView groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.usersCount;
      TextView usersCount = ViewBindings.findChildViewById(rootView, id);
      if (usersCount == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed, so a root that is not a
      // ConstraintLayout passes every lookup and then throws ClassCastException here.
      return new ViewGroupMediumBinding((ConstraintLayout) rootView, avatar1, avatar2, avatar3,
          avatar4, barrier, disabledOverlay, groupFirstLetterView, groupImage, groupName,
          usersCount);
    }
    // The numeric ID left in id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
