/*
 * Wraps the select linker item layout, whose top-level view is a SelectLinkerCardView and which
 * has no bound children. Both inflate overloads end in bind, which rejects null and casts the root
 * to that card type.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.m360.android.player.R;
import com.m360.android.player.courseelements.ui.linker.question.select.SelectLinkerCardView;

public final class SelectLinkerItemViewBinding implements ViewBinding {
  @NonNull
  private final SelectLinkerCardView rootView;

  private SelectLinkerItemViewBinding(@NonNull SelectLinkerCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SelectLinkerCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLinkerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLinkerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. With attachToParent true it is added to parent next, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.select_linker_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLinkerItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Binding a view that is not a SelectLinkerCardView fails here with ClassCastException.
    return new SelectLinkerItemViewBinding((SelectLinkerCardView) rootView);
  }
}
