/*
 * Binds the summary layout, whose LinearLayout root must contain a close button and a
 * RecyclerView. The inflate methods build the view tree and delegate to bind. bind finds both
 * children by id and throws a NullPointerException naming the first one absent, so a returned
 * binding never holds nulls.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.player.R;

/** Holds the views of R.layout.fragment_summary. */
public final class FragmentSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final RecyclerView summaryView;

  /**
   * Only bind calls this, once both lookups have succeeded.
   */
  private FragmentSummaryBinding(@NonNull LinearLayout rootView, @NonNull Button closeButton, @NonNull RecyclerView summaryView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.summaryView = summaryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches by hand, so the result's root is the layout root. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryBinding bind(@NonNull View rootView) {
    int id;
    // closeButton is checked before summaryView, so if both are missing the exception names
    // closeButton.
    missingId: {
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.summaryView;
      RecyclerView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentSummaryBinding((LinearLayout) rootView, closeButton, summaryView);
    }
    // id still holds the failed lookup's value, which is turned into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
