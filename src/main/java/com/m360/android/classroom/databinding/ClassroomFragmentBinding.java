/*
 * Binds the classroom fragment layout to one object, with the bottom sheet, description and module
 * views held as final fields. The inflate methods inflate the layout and finish in bind, which
 * finds each child by id and throws with the first missing id, so a returned binding never has a
 * null field.
 */
package com.m360.android.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.classroom.R;
import com.m360.android.design.module.ModuleView;
import com.m360.android.richtext.RichTextView;

public final class ClassroomFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final RichTextView descriptionView;

  @NonNull
  public final ModuleView moduleView;

  private ClassroomFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull RichTextView descriptionView,
      @NonNull ModuleView moduleView) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.descriptionView = descriptionView;
    this.moduleView = moduleView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassroomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassroomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root rather than the parent. attachToParent set to true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.classroom_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassroomFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Views are checked in the order bottomSheet, descriptionView, moduleView; if two are missing,
    // only the earlier one is named.
    missingId: {
      id = R.id.bottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      RichTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.moduleView;
      ModuleView moduleView = ViewBindings.findChildViewById(rootView, id);
      if (moduleView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException even after
      // all three lookups succeeded.
      return new ClassroomFragmentBinding((CoordinatorLayout) rootView, bottomSheet,
          descriptionView, moduleView);
    }
    // getResourceName expands the id to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
