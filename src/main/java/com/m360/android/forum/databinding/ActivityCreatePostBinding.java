/*
 * Holds typed references to the views of the R.layout.activity_create_post layout, so callers can
 * reach them without repeated id lookups. A caller gets an instance from inflate, which builds the
 * view tree and hands its root to bind, or calls bind directly on a tree it already has. The
 * constructor is private and only bind calls it. bind checks every required child in a fixed order
 * and either returns a binding whose public fields are all non-null or throws. getRoot gives back
 * the outer CoordinatorLayout.
 */
package com.m360.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.linkedin.android.spyglass.ui.MentionsEditText;
import com.m360.android.design.AttachmentView;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.forum.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityCreatePostBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView addFile;

  @NonNull
  public final ImageView addPicture;

  @NonNull
  public final ImageView addVideo;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AttachmentView attachment;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout buttonBar;

  @NonNull
  public final MentionsEditText content;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView error;

  @NonNull
  public final PlaceholderView errorPlaceholder;

  @NonNull
  public final TextView group;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final RecyclerView mentionSuggestions;

  @NonNull
  public final CheckBox pinCheckBox;

  @NonNull
  public final ConstraintLayout pinView;

  @NonNull
  public final TextView pinning;

  @NonNull
  public final TextView publish;

  @NonNull
  public final ImageView publishIcon;

  @NonNull
  public final ConstraintLayout published;

  @NonNull
  public final TextView publishedSubtitle;

  @NonNull
  public final TextView publishedTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundedImageView userImage;

  /**
   * Only bind calls this, after every argument has been found, so each field ends up non-null. It
   * only stores references and does no checks of its own.
   */
  private ActivityCreatePostBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView addFile, @NonNull ImageView addPicture, @NonNull ImageView addVideo,
      @NonNull AppBarLayout appBarLayout, @NonNull AttachmentView attachment,
      @NonNull ImageView back, @NonNull RelativeLayout buttonBar, @NonNull MentionsEditText content,
      @NonNull ConstraintLayout contentLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView error, @NonNull PlaceholderView errorPlaceholder, @NonNull TextView group,
      @NonNull FrameLayout loading, @NonNull RecyclerView mentionSuggestions,
      @NonNull CheckBox pinCheckBox, @NonNull ConstraintLayout pinView, @NonNull TextView pinning,
      @NonNull TextView publish, @NonNull ImageView publishIcon,
      @NonNull ConstraintLayout published, @NonNull TextView publishedSubtitle,
      @NonNull TextView publishedTitle, @NonNull ScrollView scrollView, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull RoundedImageView userImage) {
    this.rootView = rootView;
    this.addFile = addFile;
    this.addPicture = addPicture;
    this.addVideo = addVideo;
    this.appBarLayout = appBarLayout;
    this.attachment = attachment;
    this.back = back;
    this.buttonBar = buttonBar;
    this.content = content;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.error = error;
    this.errorPlaceholder = errorPlaceholder;
    this.group = group;
    this.loading = loading;
    this.mentionSuggestions = mentionSuggestions;
    this.pinCheckBox = pinCheckBox;
    this.pinView = pinView;
    this.pinning = pinning;
    this.publish = publish;
    this.publishIcon = publishIcon;
    this.published = published;
    this.publishedSubtitle = publishedSubtitle;
    this.publishedTitle = publishedTitle;
    this.scrollView = scrollView;
    this.subtitle = subtitle;
    this.title = title;
    this.userImage = userImage;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, typed as CoordinatorLayout rather than
   * plain View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build LayoutParams from the root's layout_
    // attributes, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns this layout's own root and not the parent.
    // A non-null parent still supplies LayoutParams for it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_create_post, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException, so
    // a parent is required whenever attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports an absent view by throwing NullPointerException rather than returning null. A view of
   * the wrong class behind an id, or a root that is not a CoordinatorLayout, surfaces instead as
   * ClassCastException from the typed assignment or the cast.
   */
  @NonNull
  public static ActivityCreatePostBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, breaks out with its id.
    int id;
    // id is written before each lookup, so after a break it still holds the id that failed, and
    // the code after the block reads it. The checks stop at the first failure: if both addFile and
    // title are absent, only addFile is reported.
    missingId: {
      id = R.id.addFile;
      // findChildViewById returns null when no view with this id is found. Its generic return type
      // makes this assignment an unchecked cast to ImageView.
      ImageView addFile = ViewBindings.findChildViewById(rootView, id);
      if (addFile == null) {
        break missingId;
      }

      id = R.id.addPicture;
      ImageView addPicture = ViewBindings.findChildViewById(rootView, id);
      if (addPicture == null) {
        break missingId;
      }

      id = R.id.addVideo;
      ImageView addVideo = ViewBindings.findChildViewById(rootView, id);
      if (addVideo == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.attachment;
      AttachmentView attachment = ViewBindings.findChildViewById(rootView, id);
      if (attachment == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttonBar;
      RelativeLayout buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.content;
      MentionsEditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root itself is used here, with no id lookup or null check. A root of another class
      // fails this cast with ClassCastException before any later lookup runs.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.errorPlaceholder;
      PlaceholderView errorPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (errorPlaceholder == null) {
        break missingId;
      }

      id = R.id.group;
      TextView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mentionSuggestions;
      RecyclerView mentionSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (mentionSuggestions == null) {
        break missingId;
      }

      id = R.id.pinCheckBox;
      CheckBox pinCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (pinCheckBox == null) {
        break missingId;
      }

      id = R.id.pinView;
      ConstraintLayout pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.pinning;
      TextView pinning = ViewBindings.findChildViewById(rootView, id);
      if (pinning == null) {
        break missingId;
      }

      id = R.id.publish;
      TextView publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.publishIcon;
      ImageView publishIcon = ViewBindings.findChildViewById(rootView, id);
      if (publishIcon == null) {
        break missingId;
      }

      id = R.id.published;
      ConstraintLayout published = ViewBindings.findChildViewById(rootView, id);
      if (published == null) {
        break missingId;
      }

      id = R.id.publishedSubtitle;
      TextView publishedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (publishedSubtitle == null) {
        break missingId;
      }

      id = R.id.publishedTitle;
      TextView publishedTitle = ViewBindings.findChildViewById(rootView, id);
      if (publishedTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userImage;
      RoundedImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the private rootView
      // field, giving rootView and coordinatorLayout the same object.
      return new ActivityCreatePostBinding((CoordinatorLayout) rootView, addFile, addPicture,
          addVideo, appBarLayout, attachment, back, buttonBar, content, contentLayout,
          coordinatorLayout, error, errorPlaceholder, group, loading, mentionSuggestions,
          pinCheckBox, pinView, pinning, publish, publishIcon, published, publishedSubtitle,
          publishedTitle, scrollView, subtitle, title, userImage);
    }
    // Runs only after a break. getResourceName turns the numeric id into a readable name of the
    // form package:id/entry, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
