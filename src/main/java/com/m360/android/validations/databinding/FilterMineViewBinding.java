/*
 * Binds a one-switch layout whose root is a LinearLayout. inflate creates the tree, bind finds the
 * SwitchCompat by its id, and the result exposes both the switch and the root. The same bind also
 * serves a copy of this layout nested in another screen, as ValidationFilterListActivityBinding
 * does for its mineItemView.
 */
package com.m360.android.validations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.validations.R;

public final class FilterMineViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SwitchCompat switchButton;

  private FilterMineViewBinding(LinearLayout rootView, SwitchCompat switchButton) {
    this.rootView = rootView;
    this.switchButton = switchButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FilterMineViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FilterMineViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_mine_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FilterMineViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.switchButton;
      // Only the switch is required, so any other children of the row are not looked up and can
      // change without breaking bind.
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      return new FilterMineViewBinding((LinearLayout) rootView, switchButton);
    }
    // Reached only if the switch is absent, and id then holds the switch's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
