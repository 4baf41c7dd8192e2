/*
 * Binds R.layout.view_group_header into a container supplied by the caller instead of creating its
 * own root. The single inflate method adds the layout's content directly to parent and then binds
 * parent itself, so getRoot returns that container and all nine lookups run against it. bind
 * requires three avatar images, a divider, two group images, a name, a members container and a
 * count text. It throws a NullPointerException naming the first of these it cannot find.
 */
package com.m360.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewGroupHeaderBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever view bind received, with no cast applied.
   * After inflate, it is the parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedImageView avatar1;

  @NonNull
  public final RoundedImageView avatar2;

  @NonNull
  public final RoundedImageView avatar3;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView groupImage;

  @NonNull
  public final ImageView groupImageOverlay;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final LinearLayout membersContainer;

  @NonNull
  public final TextView usersCount;

  private ViewGroupHeaderBinding(@NonNull View rootView, @NonNull RoundedImageView avatar1,
      @NonNull RoundedImageView avatar2, @NonNull RoundedImageView avatar3,
      @NonNull View divider, @NonNull ImageView groupImage, @NonNull ImageView groupImageOverlay,
      @NonNull TextView groupName, @NonNull LinearLayout membersContainer,
      @NonNull TextView usersCount) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.divider = divider;
    this.groupImage = groupImage;
    this.groupImageOverlay = groupImageOverlay;
    this.groupName = groupName;
    this.membersContainer = membersContainer;
    this.usersCount = usersCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's views are added straight into a
   * container.
   */
  @NonNull
  public static ViewGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here with
    // the message parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. bind then searches under
    // parent instead of using the value inflate returns.
    inflater.inflate(R.layout.view_group_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGroupHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in field order, and a null breaks out with id at the failing view. Example: if
    // avatar2 is missing, id equals R.id.avatar2 at the throw, and avatar3 onward are never
    // searched.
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.groupImage;
      ImageView groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.groupImageOverlay;
      ImageView groupImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (groupImageOverlay == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.membersContainer;
      LinearLayout membersContainer = ViewBindings.findChildViewById(rootView, id);
      if (membersContainer == null) {
        break missingId;
      }

      id = R.id.usersCount;
      TextView usersCount = ViewBindings.findChildViewById(rootView, id);
      if (usersCount == null) {
        break missingId;
      }

      // No cast is applied, so any View type is accepted as the root, as long as all nine children
      // are found beneath it.
      return new ViewGroupHeaderBinding(rootView, avatar1, avatar2, avatar3, divider, groupImage,
          groupImageOverlay, groupName, membersContainer, usersCount);
    }
    // Reached only after a break. The resource name of id identifies the missing child in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
