/*
 * Gives typed access to one validation row: a user avatar, a title, a user line and a result icon
 * under a LinearLayout root. inflate creates the row detached and attaches it only when asked,
 * then calls bind. bind resolves all four views by id and throws, naming the first missing one, if
 * any lookup fails.
 */
package com.m360.android.validations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.design.user.UserAvatarsView;
import com.m360.android.validations.R;

public final class ValidationItemViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final UserAvatarsView userAvatar;

  public final TextView titleText;

  public final TextView userText;

  public final ImageView resultIcon;

  private ValidationItemViewBinding(LinearLayout rootView, UserAvatarsView userAvatar, TextView titleText, TextView userText, ImageView resultIcon) {
    this.rootView = rootView;
    this.userAvatar = userAvatar;
    this.titleText = titleText;
    this.userText = userText;
    this.resultIcon = resultIcon;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ValidationItemViewBinding inflate(LayoutInflater inflater) {
    // Without a parent the row is created detached, with no layout params from a list.
    return inflate(inflater, null, false);
  }

  public static ValidationItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the row is added with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.validation_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ValidationItemViewBinding bind(View rootView) {
    int id;
    // Every lookup first records its id, so on a break the message below names exactly the view
    // that was missing.
    missingId: {
      id = R.id.userAvatar;
      UserAvatarsView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.userText;
      TextView userText = ViewBindings.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      id = R.id.resultIcon;
      ImageView resultIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultIcon == null) {
        break missingId;
      }

      // Requires the row root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ValidationItemViewBinding((LinearLayout) rootView, userAvatar, titleText, userText, resultIcon);
    }
    // getResourceName gives the readable name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
