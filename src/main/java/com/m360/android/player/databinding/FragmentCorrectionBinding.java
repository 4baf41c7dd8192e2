/*
 * Inflates or wraps the correction screen and exposes its FrameLayout root, an error
 * PlaceholderView, a nested LoaderBinding, a PlayerReactionsBar, a scroll-down ImageButton and a
 * RecyclerView held as viewPager. Both inflate overloads hand the new view to bind, which finds
 * all five children in order and throws on the first one missing.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.design.reactions.PlayerReactionsBar;
import com.m360.android.player.R;

/**
 * Holds the views of R.layout.fragment_correction.
 */
public final class FragmentCorrectionBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlaceholderView errorView;

  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final PlayerReactionsBar reactions;

  @NonNull
  public final ImageButton scrollDownButton;

  @NonNull
  public final RecyclerView viewPager;

  private FragmentCorrectionBinding(@NonNull FrameLayout rootView, @NonNull PlaceholderView errorView, @NonNull LoaderBinding loader, @NonNull PlayerReactionsBar reactions, @NonNull ImageButton scrollDownButton, @NonNull RecyclerView viewPager) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.loader = loader;
    this.reactions = reactions;
    this.scrollDownButton = scrollDownButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below when
    // requested, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_correction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorrectionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies the missing view: with
    // errorView and loader found but reactions absent, the thrown message names reactions.
    missingId: {
      id = R.id.errorView;
      PlaceholderView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The included loader is bound only after its root is known to be present, and the result is
      // stored in place of the raw view.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.reactions;
      PlayerReactionsBar reactions = ViewBindings.findChildViewById(rootView, id);
      if (reactions == null) {
        break missingId;
      }

      id = R.id.scrollDownButton;
      ImageButton scrollDownButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollDownButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      RecyclerView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every constructor argument is non-null.
      return new FragmentCorrectionBinding((FrameLayout) rootView, errorView, binding_loader, reactions, scrollDownButton, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
