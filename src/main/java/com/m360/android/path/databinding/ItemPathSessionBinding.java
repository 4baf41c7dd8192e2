/*
 * Typed holder for one path session row, giving access to its title, period and status texts.
 * inflate builds the row layout and passes it to bind, which finds the three TextViews by id and
 * fails fast with the resource name of the first missing one.
 */
package com.m360.android.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.path.R;

public final class ItemPathSessionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView titleText;

  public final TextView periodText;

  public final TextView statusText;

  private ItemPathSessionBinding(LinearLayout rootView, TextView titleText, TextView periodText, TextView statusText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.periodText = periodText;
    this.statusText = statusText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPathSessionBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static ItemPathSessionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_path_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPathSessionBinding bind(View rootView) {
    int id;
    // Lookups run in field order, and id is overwritten before each one, so after a break it names
    // the view that was absent.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.periodText;
      TextView periodText = ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast requires item_path_session to have a LinearLayout root.
      return new ItemPathSessionBinding((LinearLayout) rootView, titleText, periodText, statusText);
    }
    // getResourceName turns the numeric id into its resource name, which makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
