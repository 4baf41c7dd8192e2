/*
 * Gives typed access to the views of the single selection filter detail layout, whose root is a
 * LinearLayout. inflate builds the view unattached, adds it to the parent only when attachToParent
 * is set, and always passes the root on to bind. bind collects the back button, title, flipper and
 * recycler in that order. It stops at the first missing one and throws with that view's resource
 * name.
 */
package com.m360.android.validations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.validations.R;

public final class ValidationFilterSingleSelectionDetailActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView backButton;

  public final TextView title;

  public final ViewFlipper viewFlipper;

  public final RecyclerView singleSelectionRecycler;

  private ValidationFilterSingleSelectionDetailActivityBinding(LinearLayout rootView, ImageView backButton, TextView title, ViewFlipper viewFlipper, RecyclerView singleSelectionRecycler) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.title = title;
    this.viewFlipper = viewFlipper;
    this.singleSelectionRecycler = singleSelectionRecycler;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ValidationFilterSingleSelectionDetailActivityBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  public static ValidationFilterSingleSelectionDetailActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the returned root is the inflated view. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.validation_filter_single_selection_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ValidationFilterSingleSelectionDetailActivityBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the id of the view that was
    // not found.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.singleSelectionRecycler;
      RecyclerView singleSelectionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (singleSelectionRecycler == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; otherwise a ClassCastException is
      // thrown here.
      return new ValidationFilterSingleSelectionDetailActivityBinding((LinearLayout) rootView, backButton, title, viewFlipper, singleSelectionRecycler);
    }
    // The resource name of the missing id is built into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
