/*
 * Binds the partial_badge layout by inflating it into a required parent and finding its one
 * BadgeView child, which has the ID badge. The parent passed to inflate becomes the root, and bind
 * either returns the holder or throws with the resource name of the missing ID.
 */
package com.m360.android.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.design.BadgeView;
import com.m360.android.design.R;

public final class PartialBadgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BadgeView badge;

  private PartialBadgeBinding(@NonNull View rootView, @NonNull BadgeView badge) {
    this.rootView = rootView;
    this.badge = badge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected by name first, because the inflated views attach to it and it then
    // acts as the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, inflate attaches the badge to parent, so bind searches
    // parent for it.
    inflater.inflate(R.layout.partial_badge, parent);
    return bind(parent);
  }

  @NonNull
  public static PartialBadgeBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way out of this block without returning is a missing badge.
    missingId: {
      id = R.id.badge;
      BadgeView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      return new PartialBadgeBinding(rootView, badge);
    }
    // The ID is resolved to its resource name so that the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
