/*
 * Inflates or wraps the open-question screen, whose root is a ConstraintLayout, and exposes
 * sixteen views: three attachment ImageButtons, two ConstraintLayout Groups, an attachments
 * RecyclerView, a NestedScrollView, the message EditText, TextViews, Buttons, a divider, a user
 * ImageView, an error PlaceholderView and a nested LoaderBinding. Both inflate overloads reach
 * bind, which looks the views up by id in alphabetical order and throws on the first one absent.
 * Since only bind calls the private constructor, a returned binding has every field set.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.player.R;

/**
 * Holds the views of R.layout.fragment_open_question.
 */
public final class FragmentOpenQuestionBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the two Group fields sit in the layout they are
   * declared for; any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addFile;

  @NonNull
  public final ImageButton addPicture;

  @NonNull
  public final ImageButton addVideo;

  /**
   * attachmentGroup and textInputGroup are found by id like any other view and must be present
   * even though they take up no visible space of their own.
   */
  @NonNull
  public final Group attachmentGroup;

  @NonNull
  public final RecyclerView attachments;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final Button descriptionMediaButton;

  /**
   * Typed as plain View, so the layout may declare any view class under this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final PlaceholderView errorPlaceholder;

  /**
   * Holds the binding of the included loader layout, not the view with id loader.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final EditText messageView;

  @NonNull
  public final TextView questionUnavailableText;

  @NonNull
  public final TextView questionView;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final Group textInputGroup;

  @NonNull
  public final ImageView userImage;

  private FragmentOpenQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton addFile, @NonNull ImageButton addPicture, @NonNull ImageButton addVideo, @NonNull Group attachmentGroup, @NonNull RecyclerView attachments, @NonNull NestedScrollView contentView, @NonNull Button descriptionMediaButton, @NonNull View divider, @NonNull PlaceholderView errorPlaceholder, @NonNull LoaderBinding loader, @NonNull EditText messageView, @NonNull TextView questionUnavailableText, @NonNull TextView questionView, @NonNull Button sendButton, @NonNull Group textInputGroup, @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.addFile = addFile;
    this.addPicture = addPicture;
    this.addVideo = addVideo;
    this.attachmentGroup = attachmentGroup;
    this.attachments = attachments;
    this.contentView = contentView;
    this.descriptionMediaButton = descriptionMediaButton;
    this.divider = divider;
    this.errorPlaceholder = errorPlaceholder;
    this.loader = loader;
    this.messageView = messageView;
    this.questionUnavailableText = questionUnavailableText;
    this.questionView = questionView;
    this.sendButton = sendButton;
    this.textInputGroup = textInputGroup;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added by hand when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_open_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenQuestionBinding bind(@NonNull View rootView) {
    int id;
    // With sixteen lookups in a row, the labeled block gives one shared exit: if the first nine
    // views are found and loader is missing, id still holds loader at the break, none of the later
    // seven lookups run, and the message names loader.
    missingId: {
      id = R.id.addFile;
      ImageButton addFile = ViewBindings.findChildViewById(rootView, id);
      if (addFile == null) {
        break missingId;
      }

      id = R.id.addPicture;
      ImageButton addPicture = ViewBindings.findChildViewById(rootView, id);
      if (addPicture == null) {
        break missingId;
      }

      id = R.id.addVideo;
      ImageButton addVideo = ViewBindings.findChildViewById(rootView, id);
      if (addVideo == null) {
        break missingId;
      }

      id = R.id.attachmentGroup;
      // A Group is a View, so it is found the same way and a missing Group stops binding just as a
      // missing visible view would.
      Group attachmentGroup = ViewBindings.findChildViewById(rootView, id);
      if (attachmentGroup == null) {
        break missingId;
      }

      id = R.id.attachments;
      RecyclerView attachments = ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.contentView;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.descriptionMediaButton;
      Button descriptionMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (descriptionMediaButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.errorPlaceholder;
      PlaceholderView errorPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (errorPlaceholder == null) {
        break missingId;
      }

      id = R.id.loader;
      // Fetched as a plain View so that a missing include is reported under its own id before
      // LoaderBinding.bind wraps it.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.messageView;
      EditText messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.questionUnavailableText;
      TextView questionUnavailableText = ViewBindings.findChildViewById(rootView, id);
      if (questionUnavailableText == null) {
        break missingId;
      }

      id = R.id.questionView;
      TextView questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.textInputGroup;
      Group textInputGroup = ViewBindings.findChildViewById(rootView, id);
      if (textInputGroup == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Argument order follows the private constructor, with the wrapped loader binding passed in
      // place of the raw loader view.
      return new FragmentOpenQuestionBinding((ConstraintLayout) rootView, addFile, addPicture, addVideo, attachmentGroup, attachments, contentView, descriptionMediaButton, divider, errorPlaceholder, binding_loader, messageView, questionUnavailableText, questionView, sendButton, textInputGroup, userImage);
    }
    // getResourceName turns the id left by the break into its "package:id/name" form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
