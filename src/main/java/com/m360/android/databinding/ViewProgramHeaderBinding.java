package com.m360.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * View binding of view_program_header.xml: typed references to the views the code looks up, resolved once in
 * bind.
 */
public final class ViewProgramHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView programImage;

  @NonNull
  public final TextView programName;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final LinearLayout membersContainer;

  @NonNull
  public final LinearLayout membersPictureContainer;

  @NonNull
  public final RoundedImageView avatar1;

  @NonNull
  public final RoundedImageView avatar2;

  @NonNull
  public final RoundedImageView avatar3;

  @NonNull
  public final TextView usersCount;

  @NonNull
  public final LinearLayout programButtonsContainer;

  @NonNull
  public final ImageView startIconButton;

  @NonNull
  public final Button programContinueButton;

  @NonNull
  public final Button programBackButton;

  private ViewProgramHeaderBinding(@NonNull View rootView, @NonNull ImageView programImage, @NonNull TextView programName, @NonNull TextView authorName, @NonNull LinearLayout membersContainer, @NonNull LinearLayout membersPictureContainer, @NonNull RoundedImageView avatar1, @NonNull RoundedImageView avatar2, @NonNull RoundedImageView avatar3, @NonNull TextView usersCount, @NonNull LinearLayout programButtonsContainer, @NonNull ImageView startIconButton, @NonNull Button programContinueButton, @NonNull Button programBackButton) {
    this.rootView = rootView;
    this.programImage = programImage;
    this.programName = programName;
    this.authorName = authorName;
    this.membersContainer = membersContainer;
    this.membersPictureContainer = membersPictureContainer;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.usersCount = usersCount;
    this.programButtonsContainer = programButtonsContainer;
    this.startIconButton = startIconButton;
    this.programContinueButton = programContinueButton;
    this.programBackButton = programBackButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout's root is a merge: its views are added to parent, which becomes the root.
   */
  @NonNull
  public static ViewProgramHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_program_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProgramHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.authorName;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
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

      id = R.id.usersCount;
      TextView usersCount = ViewBindings.findChildViewById(rootView, id);
      if (usersCount == null) {
        break missingId;
      }

      id = R.id.programButtonsContainer;
      LinearLayout programButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (programButtonsContainer == null) {
        break missingId;
      }

      id = R.id.startIconButton;
      ImageView startIconButton = ViewBindings.findChildViewById(rootView, id);
      if (startIconButton == null) {
        break missingId;
      }

      id = R.id.programContinueButton;
      Button programContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (programContinueButton == null) {
        break missingId;
      }

      id = R.id.programBackButton;
      Button programBackButton = ViewBindings.findChildViewById(rootView, id);
      if (programBackButton == null) {
        break missingId;
      }

      return new ViewProgramHeaderBinding((View) rootView, programImage, programName, authorName, membersContainer, membersPictureContainer, avatar1, avatar2, avatar3, usersCount, programButtonsContainer, startIconButton, programContinueButton, programBackButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
