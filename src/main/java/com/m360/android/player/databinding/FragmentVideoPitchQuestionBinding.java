/*
 * Binds the video pitch question layout, which has a LinearLayout root and fourteen required
 * children. These are a normal question area and a set of unavailable counterparts
 * (questionUnavailable, questionViewUnavailable and descriptionMediaButtonUnavailable), attachment
 * controls and the send button. The binding does not choose which set is shown; it only guarantees
 * both exist. As in the other bindings, inflate delegates to bind. bind checks each child in a
 * fixed order and throws a NullPointerException naming the first missing id. The included loader
 * is wrapped in a LoaderBinding.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.design.AttachmentView;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.player.R;

/** Holds the views of R.layout.fragment_video_pitch_question. */
public final class FragmentVideoPitchQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attachmentErrorView;

  @NonNull
  public final AttachmentView attachmentView;

  @NonNull
  public final Button descriptionMediaButton;

  /**
   * Required alongside descriptionMediaButton; bind fails if either one is absent.
   */
  @NonNull
  public final Button descriptionMediaButtonUnavailable;

  @NonNull
  public final PlaceholderView errorPlaceholder;

  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final ImageButton paperClipImageButton;

  @NonNull
  public final ScrollView questionContent;

  /**
   * Distinct from the root LinearLayout: findChildViewById searches below the root, so the root
   * itself cannot satisfy this id.
   */
  @NonNull
  public final LinearLayout questionUnavailable;

  @NonNull
  public final TextView questionView;

  @NonNull
  public final TextView questionViewUnavailable;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final ImageButton videoCameraImageButton;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * The fifteen arguments come in the same order bind finds them. Swapping two arguments of the
   * same type, such as the two ImageButtons or the three TextViews, would still compile but would
   * bind the wrong views.
   */
  private FragmentVideoPitchQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView attachmentErrorView, @NonNull AttachmentView attachmentView, @NonNull Button descriptionMediaButton, @NonNull Button descriptionMediaButtonUnavailable, @NonNull PlaceholderView errorPlaceholder, @NonNull LoaderBinding loader, @NonNull ImageButton paperClipImageButton, @NonNull ScrollView questionContent, @NonNull LinearLayout questionUnavailable, @NonNull TextView questionView, @NonNull TextView questionViewUnavailable, @NonNull Button sendButton, @NonNull ImageButton videoCameraImageButton, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.attachmentErrorView = attachmentErrorView;
    this.attachmentView = attachmentView;
    this.descriptionMediaButton = descriptionMediaButton;
    this.descriptionMediaButtonUnavailable = descriptionMediaButtonUnavailable;
    this.errorPlaceholder = errorPlaceholder;
    this.loader = loader;
    this.paperClipImageButton = paperClipImageButton;
    this.questionContent = questionContent;
    this.questionUnavailable = questionUnavailable;
    this.questionView = questionView;
    this.questionViewUnavailable = questionViewUnavailable;
    this.sendButton = sendButton;
    this.videoCameraImageButton = videoCameraImageButton;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPitchQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPitchQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand only when requested. The returned root is
    // always the layout's own root, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_pitch_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPitchQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each check writes id first, so when several views are missing, the message names the
    // earliest in this order. For example, if both sendButton and viewFlipper are absent, it names
    // sendButton.
    missingId: {
      id = R.id.attachmentErrorView;
      TextView attachmentErrorView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentErrorView == null) {
        break missingId;
      }

      id = R.id.attachmentView;
      // Assigning the generic lookup result to a typed local throws ClassCastException if a view
      // with this id has another type.
      AttachmentView attachmentView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentView == null) {
        break missingId;
      }

      id = R.id.descriptionMediaButton;
      Button descriptionMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (descriptionMediaButton == null) {
        break missingId;
      }

      id = R.id.descriptionMediaButtonUnavailable;
      Button descriptionMediaButtonUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (descriptionMediaButtonUnavailable == null) {
        break missingId;
      }

      id = R.id.errorPlaceholder;
      PlaceholderView errorPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (errorPlaceholder == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // LoaderBinding.bind casts to ProgressBar, so a wrong-typed loader fails here with
      // ClassCastException.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.paperClipImageButton;
      ImageButton paperClipImageButton = ViewBindings.findChildViewById(rootView, id);
      if (paperClipImageButton == null) {
        break missingId;
      }

      id = R.id.questionContent;
      ScrollView questionContent = ViewBindings.findChildViewById(rootView, id);
      if (questionContent == null) {
        break missingId;
      }

      id = R.id.questionUnavailable;
      LinearLayout questionUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (questionUnavailable == null) {
        break missingId;
      }

      id = R.id.questionView;
      TextView questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.questionViewUnavailable;
      TextView questionViewUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (questionViewUnavailable == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.videoCameraImageButton;
      ImageButton videoCameraImageButton = ViewBindings.findChildViewById(rootView, id);
      if (videoCameraImageButton == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, throwing ClassCastException if the layout's root is
      // anything else.
      return new FragmentVideoPitchQuestionBinding((LinearLayout) rootView, attachmentErrorView, attachmentView, descriptionMediaButton, descriptionMediaButtonUnavailable, errorPlaceholder, binding_loader, paperClipImageButton, questionContent, questionUnavailable, questionView, questionViewUnavailable, sendButton, videoCameraImageButton, viewFlipper);
    }
    // Runs only after a break; converts the stored id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
