/*
 * Holds direct references to the thirteen views of the program header layout, so callers don't
 * look them up by ID. inflate merges the layout's views into the given parent and then passes that
 * parent to bind. bind looks up every required view by ID under the root and builds the binding
 * only when all of them are found. Because the layout is merged, no new root view is created, so
 * getRoot returns the container that was passed in. If a view is missing, bind throws a
 * NullPointerException naming the resource of the first ID it could not find.
 */
package com.m360.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for view_program_header; its views are merged into the given parent, so the root is that parent.
 */
public final class ViewProgramHeaderBinding implements ViewBinding {
  /**
   * The view the IDs were searched under. After inflate, this is the caller's parent, not a view
   * this class created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final RoundedImageView avatar1;

  @NonNull
  public final RoundedImageView avatar2;

  @NonNull
  public final RoundedImageView avatar3;

  @NonNull
  public final LinearLayout membersContainer;

  @NonNull
  public final LinearLayout membersPictureContainer;

  @NonNull
  public final Button programBackButton;

  @NonNull
  public final LinearLayout programButtonsContainer;

  @NonNull
  public final Button programContinueButton;

  @NonNull
  public final ImageView programImage;

  @NonNull
  public final TextView programName;

  @NonNull
  public final ImageView startIconButton;

  @NonNull
  public final TextView usersCount;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has succeeded.
   * Every field therefore holds a non-null view.
   */
  private ViewProgramHeaderBinding(@NonNull View rootView, @NonNull TextView authorName, @NonNull RoundedImageView avatar1, @NonNull RoundedImageView avatar2, @NonNull RoundedImageView avatar3, @NonNull LinearLayout membersContainer, @NonNull LinearLayout membersPictureContainer, @NonNull Button programBackButton, @NonNull LinearLayout programButtonsContainer, @NonNull Button programContinueButton, @NonNull ImageView programImage, @NonNull TextView programName, @NonNull ImageView startIconButton, @NonNull TextView usersCount) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.membersContainer = membersContainer;
    this.membersPictureContainer = membersPictureContainer;
    this.programBackButton = programBackButton;
    this.programButtonsContainer = programButtonsContainer;
    this.programContinueButton = programContinueButton;
    this.programImage = programImage;
    this.programName = programName;
    this.startIconButton = startIconButton;
    this.usersCount = usersCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent given to inflate, or the view given to bind, so the caller, not this
    // binding, decides where the header sits.
    return rootView;
  }

  @NonNull
  public static ViewProgramHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merged layout has no root of its own and needs a parent to hold its views, so a null
    // parent is rejected at once with the parameter's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, LayoutInflater attaches the views to the parent and returns the parent
    // itself, so the result is ignored and the parent is bound.
    inflater.inflate(R.layout.view_program_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProgramHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Every failed lookup breaks out of this block to the error below; the block returns only when
    // all lookups succeed.
    missingId: {
      id = R.id.authorName;
      // findChildViewById searches the root's descendants. For example, if avatar2 is absent, id
      // is still R.id.avatar2 at the break, and the error message names that view.
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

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

      id = R.id.membersContainer;
      LinearLayout membersContainer = ViewBindings.findChildViewById(rootView, id);
      if (membersContainer == null) {
        break missingId;
      }

      id = R.id.membersPictureContainer;
      LinearLayout membersPictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (membersPictureContainer == null) {
        break missingId;
      }

      id = R.id.programBackButton;
      Button programBackButton = ViewBindings.findChildViewById(rootView, id);
      if (programBackButton == null) {
        break missingId;
      }

      id = R.id.programButtonsContainer;
      LinearLayout programButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (programButtonsContainer == null) {
        break missingId;
      }

      id = R.id.programContinueButton;
      Button programContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (programContinueButton == null) {
        break missingId;
      }

      id = R.id.programImage;
      ImageView programImage = ViewBindings.findChildViewById(rootView, id);
      if (programImage == null) {
        break missingId;
      }

      id = R.id.programName;
      TextView programName = ViewBindings.findChildViewById(rootView, id);
      if (programName == null) {
        break missingId;
      }

      id = R.id.startIconButton;
      ImageView startIconButton = ViewBindings.findChildViewById(rootView, id);
      if (startIconButton == null) {
        break missingId;
      }

      id = R.id.usersCount;
      TextView usersCount = ViewBindings.findChildViewById(rootView, id);
      if (usersCount == null) {
        break missingId;
      }

      return new ViewProgramHeaderBinding(rootView, authorName, avatar1, avatar2, avatar3, membersContainer, membersPictureContainer, programBackButton, programButtonsContainer, programContinueButton, programImage, programName, startIconButton, usersCount);
    }
    // Resources.getResourceName gives the full package:type/entry name, which makes the missing
    // view easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
