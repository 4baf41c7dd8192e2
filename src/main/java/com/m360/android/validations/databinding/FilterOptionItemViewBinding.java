/*
 * Binds one selectable option row: an image, a title, a subtitle and a check box under a
 * LinearLayout root. inflate builds the row from its layout, optionally adds it to a parent, and
 * always returns bind on the row root. bind requires all four views and looks them up in the order
 * image, title, subtitle, check.
 */
package com.m360.android.validations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.validations.R;

public final class FilterOptionItemViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView optionImage;

  public final TextView optionTitle;

  public final TextView optionSubtitle;

  public final CheckBox optionCheck;

  private FilterOptionItemViewBinding(LinearLayout rootView, ImageView optionImage, TextView optionTitle, TextView optionSubtitle, CheckBox optionCheck) {
    this.rootView = rootView;
    this.optionImage = optionImage;
    this.optionTitle = optionTitle;
    this.optionSubtitle = optionSubtitle;
    this.optionCheck = optionCheck;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FilterOptionItemViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FilterOptionItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_option_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FilterOptionItemViewBinding bind(View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first gap. For example, a row lacking both
    // optionSubtitle and optionCheck reports only optionSubtitle.
    missingId: {
      id = R.id.optionImage;
      ImageView optionImage = ViewBindings.findChildViewById(rootView, id);
      if (optionImage == null) {
        break missingId;
      }

      id = R.id.optionTitle;
      TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      id = R.id.optionSubtitle;
      TextView optionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (optionSubtitle == null) {
        break missingId;
      }

      id = R.id.optionCheck;
      // The check box is only referenced here. Its checked state and listener are left to whoever
      // uses the binding.
      CheckBox optionCheck = ViewBindings.findChildViewById(rootView, id);
      if (optionCheck == null) {
        break missingId;
      }

      return new FilterOptionItemViewBinding((LinearLayout) rootView, optionImage, optionTitle, optionSubtitle, optionCheck);
    }
    // Converts the failing id into its resource name for the exception message, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
