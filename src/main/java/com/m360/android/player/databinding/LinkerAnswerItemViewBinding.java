/*
 * Wraps the linker answer item layout, whose single top-level view is a SelectLinkerAnswerView,
 * without looking up any children. inflate builds the view without attaching and adds it to the
 * parent only when asked. bind rejects null and casts the given view to that type.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.m360.android.player.R;
import com.m360.android.player.courseelements.ui.linker.question.select.SelectLinkerAnswerView;

public final class LinkerAnswerItemViewBinding implements ViewBinding {
  @NonNull
  private final SelectLinkerAnswerView rootView;

  private LinkerAnswerItemViewBinding(@NonNull SelectLinkerAnswerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SelectLinkerAnswerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkerAnswerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkerAnswerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the view is added only below, when attachToParent is true. That
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.linker_answer_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkerAnswerItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other type makes this cast throw ClassCastException.
    return new LinkerAnswerItemViewBinding((SelectLinkerAnswerView) rootView);
  }
}
