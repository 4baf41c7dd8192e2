/*
 * Binds the view_action_edit_text layout, which holds an ImageView with the ID action and an
 * EditText with the ID editText. inflate adds both views into a required parent and binds that
 * parent as the root. bind looks up action and then editText, and throws, naming the ID, at the
 * first one that is missing.
 */
package com.m360.android.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.design.R;

public final class ViewActionEditTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView action;

  @NonNull
  public final EditText editText;

  private ViewActionEditTextBinding(@NonNull View rootView, @NonNull ImageView action,
      @NonNull EditText editText) {
    this.rootView = rootView;
    this.action = action;
    this.editText = editText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails with the message "parent" before inflation, because the views are
    // attached to it and it becomes the root returned by getRoot.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so the following bind call
    // must search parent, not a separate root.
    inflater.inflate(R.layout.view_action_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewActionEditTextBinding bind(@NonNull View rootView) {
    int id;
    // Because action is looked up first, a layout missing both views reports R.id.action, and
    // editText is never searched for.
    missingId: {
      id = R.id.action;
      ImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      return new ViewActionEditTextBinding(rootView, action, editText);
    }
    // getResourceName converts the integer ID to its full name so that the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
