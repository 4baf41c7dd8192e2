/*
 * Inflates or wraps the select-linker question layout and hands its views out as typed, non-null
 * fields. Both inflate overloads end in bind, which looks up each required child by id in a fixed
 * order and throws on the first one that is absent. The included loader layout comes back wrapped
 * in its own LoaderBinding, and the root must be a FrameLayout because bind casts it.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.player.R;

/** Holds the views of R.layout.select_linker_question_fragment. */
public final class SelectLinkerQuestionFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final Button descriptionMediaButton;

  @NonNull
  public final PlaceholderView errorPlaceholder;

  @NonNull
  public final RecyclerView itemsView;

  /**
   * A binding rather than a view, because the layout includes another layout here; bind wraps the
   * found view with LoaderBinding.bind.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final TextView questionView;

  @NonNull
  public final Button sendButton;

  private SelectLinkerQuestionFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentView, @NonNull Button descriptionMediaButton, @NonNull PlaceholderView errorPlaceholder, @NonNull RecyclerView itemsView, @NonNull LoaderBinding loader, @NonNull TextView questionView, @NonNull Button sendButton) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.descriptionMediaButton = descriptionMediaButton;
    this.errorPlaceholder = errorPlaceholder;
    this.itemsView = itemsView;
    this.loader = loader;
    this.questionView = questionView;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLinkerQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout_ attributes on the layout's root, so a
    // caller that needs layout params must set them itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLinkerQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the returned view is the layout's root and not the
    // parent, which only supplies layout params. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.select_linker_question_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLinkerQuestionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id at the first missing view;
    // for example, if itemsView is absent, id is R.id.itemsView and the message names it.
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.descriptionMediaButton;
      Button descriptionMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (descriptionMediaButton == null) {
        break missingId;
      }

      id = R.id.errorPlaceholder;
      PlaceholderView errorPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (errorPlaceholder == null) {
        break missingId;
      }

      id = R.id.itemsView;
      RecyclerView itemsView = ViewBindings.findChildViewById(rootView, id);
      if (itemsView == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // LoaderBinding.bind runs its own lookups on the included view and can throw for a view
      // missing inside it.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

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

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new SelectLinkerQuestionFragmentBinding((FrameLayout) rootView, contentView, descriptionMediaButton, errorPlaceholder, itemsView, binding_loader, questionView, sendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
