/*
 * Binds the views of the challenge_creation_groups_fragment layout to typed fields. inflate
 * creates the layout and hands its root to bind. bind looks up eight required children by id and
 * fails fast with the missing view's resource name if any is absent. The root is cast to
 * FrameLayout, so the layout's root must be one. All fields are final, so a binding reflects the
 * hierarchy as it was at bind time.
 */
package com.m360.android.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.challenge.R;
import com.m360.android.design.list.PlaceholderView;

public final class ChallengeCreationGroupsFragmentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ComposeView banner;

  public final NestedScrollView contentView;

  public final PlaceholderView errorView;

  public final RecyclerView groupsView;

  public final LinearLayout loadingView;

  public final LinearLayout nextButton;

  public final TextView nextText;

  public final EditText searchEditText;

  private ChallengeCreationGroupsFragmentBinding(FrameLayout rootView,
      ComposeView banner, NestedScrollView contentView,
      PlaceholderView errorView, RecyclerView groupsView,
      LinearLayout loadingView, LinearLayout nextButton,
      TextView nextText, EditText searchEditText) {
    this.rootView = rootView;
    this.banner = banner;
    this.contentView = contentView;
    this.errorView = errorView;
    this.groupsView = groupsView;
    this.loadingView = loadingView;
    this.nextButton = nextButton;
    this.nextText = nextText;
    this.searchEditText = searchEditText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ChallengeCreationGroupsFragmentBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root has no parent and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  public static ChallengeCreationGroupsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, and attaching happens through addView below. When
    // attachToParent is false, parent may be null and only supplies layout params.
    View root = inflater.inflate(R.layout.challenge_creation_groups_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path: a null parent with attachToParent true throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChallengeCreationGroupsFragmentBinding bind(View rootView) {
    // Each lookup records its id so a missing child can be named in the exception.
    int id;
    // This is a labeled block. The first null lookup breaks out with id still holding that view's
    // id and skips the constructor call. For example, if groupsView is missing, the banner,
    // contentView and errorView checks pass and id is left at R.id.groupsView.
    missingId: {
      id = R.id.banner;
      ComposeView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.contentView;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.errorView;
      PlaceholderView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.groupsView;
      RecyclerView groupsView = ViewBindings.findChildViewById(rootView, id);
      if (groupsView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LinearLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextText;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ChallengeCreationGroupsFragmentBinding((FrameLayout) rootView, banner, contentView,
          errorView, groupsView, loadingView, nextButton, nextText, searchEditText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
