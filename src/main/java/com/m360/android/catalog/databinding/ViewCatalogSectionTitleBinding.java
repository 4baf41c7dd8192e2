/*
 * Wraps a section title layout whose root is itself a TextView, so title and the root are the same
 * view; inflate() builds the tree and bind() casts it.
 */
package com.m360.android.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.m360.android.catalog.R;

public final class ViewCatalogSectionTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private ViewCatalogSectionTitleBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCatalogSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCatalogSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_catalog_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCatalogSectionTitleBinding bind(@NonNull View rootView) {
    // Guards against a null root even though the parameter is marked non-null, failing with a
    // NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens; a root that is not a TextView throws a ClassCastException here.
    TextView title = (TextView) rootView;
    return new ViewCatalogSectionTitleBinding((TextView) rootView, title);
  }
}
