/*
 * Binds a layout whose root is the RadioGroup and exposes its three buttons radioNewest,
 * radioOldest and radioSession. inflate creates the group and passes it to bind, which accepts the
 * view only if all three buttons are found. The filter list screen also binds it from its
 * sortItemView.
 */
package com.m360.android.validations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.validations.R;

public final class FilterSortViewBinding implements ViewBinding {
  /**
   * getRoot returns the RadioGroup, so callers can listen for checked-id changes on it directly.
   */
  private final RadioGroup rootView;

  public final RadioButton radioNewest;

  public final RadioButton radioOldest;

  public final RadioButton radioSession;

  private FilterSortViewBinding(RadioGroup rootView, RadioButton radioNewest, RadioButton radioOldest, RadioButton radioSession) {
    this.rootView = rootView;
    this.radioNewest = radioNewest;
    this.radioOldest = radioOldest;
    this.radioSession = radioSession;
  }

  @Override
  public RadioGroup getRoot() {
    return rootView;
  }

  public static FilterSortViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FilterSortViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_sort_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FilterSortViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.radioNewest;
      RadioButton radioNewest = ViewBindings.findChildViewById(rootView, id);
      if (radioNewest == null) {
        break missingId;
      }

      id = R.id.radioOldest;
      RadioButton radioOldest = ViewBindings.findChildViewById(rootView, id);
      if (radioOldest == null) {
        break missingId;
      }

      id = R.id.radioSession;
      RadioButton radioSession = ViewBindings.findChildViewById(rootView, id);
      if (radioSession == null) {
        break missingId;
      }

      // Casting to RadioGroup requires the layout root, or the nested view passed in, to be a
      // RadioGroup; otherwise bind fails with a ClassCastException.
      return new FilterSortViewBinding((RadioGroup) rootView, radioNewest, radioOldest, radioSession);
    }
    // The exception names the first missing button only, because the later buttons are not checked
    // once one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
