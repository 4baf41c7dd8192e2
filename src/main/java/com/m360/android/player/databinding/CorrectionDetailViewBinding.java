/*
 * Binds the correction detail layout, a scrolling root holding one frame for the correction body.
 * inflate creates the layout, and bind finds that frame by id, throwing with its resource name if
 * it is absent.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.player.R;

/**
 * Holds the views of R.layout.correction_detail_view.
 */
public final class CorrectionDetailViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout correctionBodyContainer;

  private CorrectionDetailViewBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout correctionBodyContainer) {
    this.rootView = rootView;
    this.correctionBodyContainer = correctionBodyContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectionDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectionDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, reaches bind; attaching is
    // done afterwards with addView.
    View root = inflater.inflate(R.layout.correction_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectionDetailViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the labeled block either returns the binding or falls through
    // to the error.
    missingId: {
      id = R.id.correctionBodyContainer;
      FrameLayout correctionBodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (correctionBodyContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView.
      return new CorrectionDetailViewBinding((NestedScrollView) rootView, correctionBodyContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
