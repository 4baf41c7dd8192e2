/*
 * Holds the two text views of one filter row. inflate builds the row layout, and bind looks up
 * filterTitle and filterSelected by id. A row lacking either view makes bind throw a
 * NullPointerException naming that id, so the binding never holds nulls.
 */
package com.m360.android.validations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.validations.R;

public final class FilterItemViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView filterTitle;

  public final TextView filterSelected;

  private FilterItemViewBinding(LinearLayout rootView, TextView filterTitle, TextView filterSelected) {
    this.rootView = rootView;
    this.filterTitle = filterTitle;
    this.filterSelected = filterSelected;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FilterItemViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FilterItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_item_view, parent, false);
    if (attachToParent) {
      // The row is added only when asked, so a RecyclerView adapter can pass its parent with
      // attachToParent false and let the list attach the row itself.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FilterItemViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.filterTitle;
      TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      id = R.id.filterSelected;
      TextView filterSelected = ViewBindings.findChildViewById(rootView, id);
      if (filterSelected == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, which is the type the layout's root must have.
      return new FilterItemViewBinding((LinearLayout) rootView, filterTitle, filterSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
