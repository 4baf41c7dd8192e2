/*
 * Binds the views of the search discover layout to typed fields. inflate attaches the layout to a
 * required parent and then binds against that parent. bind looks up the back button, search input,
 * filter button and title by ID, and builds the holder only when all four are found. The root held
 * by the binding is the view passed to bind, which after inflate is the parent itself.
 */
package com.m360.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.design.input.ActionEditText;
import com.m360.android.search.R;

public final class PartialSearchDiscoverBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ActionEditText searchEditText;

    @NonNull
    public final ImageButton showFilter;

    @NonNull
    public final TextView title;

    private PartialSearchDiscoverBinding(
            @NonNull View rootView,
            @NonNull ImageButton backButton,
            @NonNull ActionEditText searchEditText,
            @NonNull ImageButton showFilter,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.searchEditText = searchEditText;
        this.showFilter = showFilter;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PartialSearchDiscoverBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected up front because the layout is inflated into it and the parent
        // also becomes the binding root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.partial_search_discover, parent);
        return bind(parent);
    }

    @NonNull
    public static PartialSearchDiscoverBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so when a break leaves the labelled block, id
        // names the first missing view. For example, if the back button and search input are found
        // but showFilter is not, the lookups stop there and the title is never checked.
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

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new PartialSearchDiscoverBinding(rootView, backButton, searchEditText, showFilter, title);
        }
        // Turns the numeric ID into its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
