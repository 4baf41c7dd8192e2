/*
 * Holds typed references to the views of the path session chooser layout: a close button, the item
 * list, a loading spinner and an error placeholder. inflate creates the layout and hands its root
 * to bind. bind looks up each required child by id and builds the binding only when all four are
 * found; otherwise it throws, naming the first missing id.
 */
package com.m360.android.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.path.R;

public final class FragmentPathSessionChooserBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView closeButton;

  public final RecyclerView itemsRecycler;

  public final ProgressBar loadingView;

  public final PlaceholderView errorView;

  private FragmentPathSessionChooserBinding(LinearLayout rootView, ImageView closeButton, RecyclerView itemsRecycler, ProgressBar loadingView, PlaceholderView errorView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.itemsRecycler = itemsRecycler;
    this.loadingView = loadingView;
    this.errorView = errorView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentPathSessionChooserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPathSessionChooserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params, while the root is
    // attached by hand below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_path_session_chooser, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPathSessionChooserBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the missing view's
    // id for the error message below.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.itemsRecycler;
      RecyclerView itemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecycler == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.errorView;
      PlaceholderView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new FragmentPathSessionChooserBinding((LinearLayout) rootView, closeButton, itemsRecycler, loadingView, errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
