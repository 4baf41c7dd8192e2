/*
 * Binds the views of the search header layout to typed fields, with a ConstraintLayout top bar in
 * place of a title. inflate adds the layout to a required parent and binds that parent. bind
 * collects the back button, search input, filter button and top search bar, and throws if any one
 * of them is absent.
 */
package com.m360.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.design.input.ActionEditText;
import com.m360.android.search.R;

public final class PartialSearchHeaderBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ActionEditText searchEditText;

    @NonNull
    public final ImageButton showFilter;

    @NonNull
    public final ConstraintLayout topSearchBar;

    private PartialSearchHeaderBinding(
            @NonNull View rootView,
            @NonNull ImageButton backButton,
            @NonNull ActionEditText searchEditText,
            @NonNull ImageButton showFilter,
            @NonNull ConstraintLayout topSearchBar) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.searchEditText = searchEditText;
        this.showFilter = showFilter;
        this.topSearchBar = topSearchBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PartialSearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // This explicit check keeps a null parent from reaching inflate. The resulting binding's
        // root is this parent, not a newly created view.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.partial_search_header, parent);
        return bind(parent);
    }

    @NonNull
    public static PartialSearchHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order back button, search input, filter button, top bar, and id is
        // reassigned before each one. A break therefore reports exactly the view that failed, and
        // the views after it are not searched.
        missingId:
        {
            id = R.id.backButton;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.searchEditText;
            ActionEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.showFilter;
            ImageButton showFilter = ViewBindings.findChildViewById(rootView, id);
            if (showFilter == null) {
                break missingId;
            }

            id = R.id.topSearchBar;
            ConstraintLayout topSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (topSearchBar == null) {
                break missingId;
            }

            return new PartialSearchHeaderBinding(rootView, backButton, searchEditText, showFilter, topSearchBar);
        }
        // getResourceName turns the int ID into its full resource name for the message. The
        // NullPointerException signals a layout that lacks a required view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
