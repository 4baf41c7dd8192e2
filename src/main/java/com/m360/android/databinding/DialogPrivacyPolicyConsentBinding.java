/*
 * Binds R.layout.dialog_privacy_policy_consent, a FrameLayout root holding one required CheckBox,
 * along the same path as the other bindings. inflate builds the tree and calls bind, and bind
 * throws a NullPointerException naming the check box's id if that view is absent.
 */
package com.m360.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.R;

public final class DialogPrivacyPolicyConsentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  private DialogPrivacyPolicyConsentBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below. A true attachToParent with a null parent therefore
    // fails there.
    View root = inflater.inflate(R.layout.dialog_privacy_policy_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyConsentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed in is not a FrameLayout.
      return new DialogPrivacyPolicyConsentBinding((FrameLayout) rootView, checkBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
