/*
 * Holds typed references to the nine views of the user header: banner, overlay, name, title,
 * biography, portrait, and the social-network icons inside their container. inflate adds the
 * layout's content straight into a required parent and then binds against that parent. bind alone
 * can wrap any view that already contains those children, and it fails fast with a
 * NullPointerException naming the first ID it cannot find.
 */
package com.m360.android.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.design.R;

public final class ViewUserHeaderBinding implements ViewBinding {
  /**
   * This is the view given to bind. When the binding comes from inflate, it is the caller's parent
   * rather than a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final View bannerOverlay;

  @NonNull
  public final TextView biography;

  @NonNull
  public final ImageView linkedIn;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView portrait;

  @NonNull
  public final LinearLayout socialNetworkContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView twitter;

  private ViewUserHeaderBinding(@NonNull View rootView, @NonNull ImageView banner,
      @NonNull View bannerOverlay, @NonNull TextView biography, @NonNull ImageView linkedIn,
      @NonNull TextView name, @NonNull ImageView portrait,
      @NonNull LinearLayout socialNetworkContainer, @NonNull TextView title,
      @NonNull ImageView twitter) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerOverlay = bannerOverlay;
    this.biography = biography;
    this.linkedIn = linkedIn;
    this.name = name;
    this.portrait = portrait;
    this.socialNetworkContainer = socialNetworkContainer;
    this.title = title;
    this.twitter = twitter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout's content is attached to it and the parent itself
    // becomes the binding root. A null parent is rejected here rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. The header's children
    // therefore become descendants of parent, and bind can find them from there.
    inflater.inflate(R.layout.view_user_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUserHeaderBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress. After a break, it therefore names the view
    // that was not found.
    int id;
    // Each lookup breaks out of this labeled block on its first miss and skips the remaining
    // lookups. Only when all nine succeed does the block return a binding.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches below rootView and yields null when no view has the ID. The
      // result is cast to the variable's type, so a view of another class throws
      // ClassCastException.
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerOverlay;
      View bannerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bannerOverlay == null) {
        break missingId;
      }

      id = R.id.biography;
      TextView biography = ViewBindings.findChildViewById(rootView, id);
      if (biography == null) {
        break missingId;
      }

      id = R.id.linkedIn;
      ImageView linkedIn = ViewBindings.findChildViewById(rootView, id);
      if (linkedIn == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.portrait;
      ImageView portrait = ViewBindings.findChildViewById(rootView, id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.socialNetworkContainer;
      LinearLayout socialNetworkContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialNetworkContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.twitter;
      ImageView twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      return new ViewUserHeaderBinding(rootView, banner, bannerOverlay, biography, linkedIn, name,
          portrait, socialNetworkContainer, title, twitter);
    }
    // Example: if banner and bannerOverlay are found but biography is not, id still equals
    // R.id.biography. The message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
