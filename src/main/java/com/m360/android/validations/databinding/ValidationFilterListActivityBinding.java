/*
 * Binds the filter list screen: a back button, a ViewFlipper, the sort and mine sections, a
 * RecyclerView and a placeholder, all under a LinearLayout root. The sort and mine sections are
 * nested layouts, so bind finds each as a plain View and hands it to FilterSortViewBinding or
 * FilterMineViewBinding, which check their own children. The screen binding is built only after
 * every lookup, nested ones included, has succeeded.
 */
package com.m360.android.validations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.validations.R;

public final class ValidationFilterListActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView backButton;

  public final ViewFlipper viewFlipper;

  /**
   * Held as a nested binding, so callers reach the radio buttons through sortItemView rather than
   * through this class.
   */
  public final FilterSortViewBinding sortItemView;

  public final FilterMineViewBinding mineItemView;

  public final RecyclerView recyclerView;

  public final PlaceholderView placeholderView;

  private ValidationFilterListActivityBinding(LinearLayout rootView, ImageView backButton, ViewFlipper viewFlipper, FilterSortViewBinding sortItemView, FilterMineViewBinding mineItemView, RecyclerView recyclerView, PlaceholderView placeholderView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.viewFlipper = viewFlipper;
    this.sortItemView = sortItemView;
    this.mineItemView = mineItemView;
    this.recyclerView = recyclerView;
    this.placeholderView = placeholderView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ValidationFilterListActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ValidationFilterListActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.validation_filter_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ValidationFilterListActivityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.sortItemView;
      // Typed as View because only the nested bind needs its concrete type, and that bind casts it
      // to RadioGroup.
      View sortItemView = ViewBindings.findChildViewById(rootView, id);
      if (sortItemView == null) {
        break missingId;
      }
      // This runs before the later lookups, so a broken sort section throws with one of its own
      // button ids even when views further down are also missing.
      FilterSortViewBinding binding_sortItemView = FilterSortViewBinding.bind(sortItemView);

      id = R.id.mineItemView;
      View mineItemView = ViewBindings.findChildViewById(rootView, id);
      if (mineItemView == null) {
        break missingId;
      }
      FilterMineViewBinding binding_mineItemView = FilterMineViewBinding.bind(mineItemView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      PlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      // The constructor receives the nested bindings rather than the raw nested views.
      return new ValidationFilterListActivityBinding((LinearLayout) rootView, backButton, viewFlipper, binding_sortItemView, binding_mineItemView, recyclerView, placeholderView);
    }
    // id still holds the lookup that broke out of the block; for example, it is recyclerView when
    // the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
