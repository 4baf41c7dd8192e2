/*
 * Binds the module_user_view layout, whose only view is a RoundedImageView that is both the root
 * and authorImageView. Both inflate overloads inflate the layout detached, attach it by hand when
 * asked, and end in bind, which checks the root for null and casts it.
 */
package com.m360.android.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.m360.android.design.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ModuleUserViewBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  /**
   * This is the same object as rootView, exposed under a second name.
   */
  @NonNull
  public final RoundedImageView authorImageView;

  private ModuleUserViewBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView authorImageView) {
    this.rootView = rootView;
    this.authorImageView = authorImageView;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps parent's layout params without attaching. The manual addView that
    // follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.module_user_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done, because the root itself is the author image. Both fields get this
    // one cast reference, and a root of any other type throws ClassCastException.
    RoundedImageView authorImageView = (RoundedImageView) rootView;

    return new ModuleUserViewBinding((RoundedImageView) rootView, authorImageView);
  }
}
