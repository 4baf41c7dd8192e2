/*
 * Gives typed access to the views of the multiple selection filter detail layout, whose root is a
 * LinearLayout. inflate builds the layout without letting the inflater attach it, adds the root to
 * the parent itself when asked, and then hands the root to bind. bind looks up every required
 * child by id in a fixed order. It returns a binding holding all of them, or throws naming the
 * first id it could not find.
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
import com.m360.android.design.input.ActionEditText;
import com.m360.android.validations.R;

public final class ValidationFilterMultipleSelectionDetailActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView backButton;

  public final TextView title;

  public final ViewFlipper viewFlipper;

  /**
   * Unlike the single selection binding, this layout also carries a search box above the recycler.
   */
  public final ActionEditText searchBox;

  public final RecyclerView multipleSelectionRecycler;

  private ValidationFilterMultipleSelectionDetailActivityBinding(LinearLayout rootView, ImageView backButton, TextView title, ViewFlipper viewFlipper, ActionEditText searchBox, RecyclerView multipleSelectionRecycler) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.title = title;
    this.viewFlipper = viewFlipper;
    this.searchBox = searchBox;
    this.multipleSelectionRecycler = multipleSelectionRecycler;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout params from a parent and stays
   * detached.
   */
  public static ValidationFilterMultipleSelectionDetailActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ValidationFilterMultipleSelectionDetailActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind always receives the inflated root and not
    // the parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.validation_filter_multiple_selection_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ValidationFilterMultipleSelectionDetailActivityBinding bind(View rootView) {
    int id;
    // Each step stores its id before searching, so when a lookup returns null and breaks out, id
    // still names that view and the later views are never looked up.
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

      id = R.id.searchBox;
      ActionEditText searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.multipleSelectionRecycler;
      RecyclerView multipleSelectionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (multipleSelectionRecycler == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ValidationFilterMultipleSelectionDetailActivityBinding((LinearLayout) rootView, backButton, title, viewFlipper, searchBox, multipleSelectionRecycler);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads as a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
