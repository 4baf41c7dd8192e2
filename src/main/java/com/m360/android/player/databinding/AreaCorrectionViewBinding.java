/*
 * Binds the area correction layout to typed references for the area image, description media
 * button, next button and question text. inflate puts the layout's views straight into the given
 * parent and then binds the parent itself, so the parent becomes the binding's root. bind looks
 * the four children up under a root and fails on the first one it cannot find.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.design.AreaImageView;
import com.m360.android.design.NoMultiClickButton;
import com.m360.android.player.R;

public final class AreaCorrectionViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AreaImageView areaImageView;

  @NonNull
  public final Button descriptionMediaButton;

  @NonNull
  public final NoMultiClickButton nextButton;

  @NonNull
  public final TextView questionView;

  private AreaCorrectionViewBinding(@NonNull View rootView, @NonNull AreaImageView areaImageView,
      @NonNull Button descriptionMediaButton, @NonNull NoMultiClickButton nextButton,
      @NonNull TextView questionView) {
    this.rootView = rootView;
    this.areaImageView = areaImageView;
    this.descriptionMediaButton = descriptionMediaButton;
    this.nextButton = nextButton;
    this.questionView = questionView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaCorrectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views go directly into parent and parent is then bound as the root, so a null parent is
    // rejected up front with an exception naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.area_correction_view, parent);
    // The views were added under parent, so bind searches parent rather than a separately inflated
    // root.
    return bind(parent);
  }

  @NonNull
  public static AreaCorrectionViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the resource it
    // was looking for, so the code after the block can name exactly that view.
    missingId: {
      id = R.id.areaImageView;
      AreaImageView areaImageView = ViewBindings.findChildViewById(rootView, id);
      if (areaImageView == null) {
        break missingId;
      }

      id = R.id.descriptionMediaButton;
      Button descriptionMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (descriptionMediaButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      NoMultiClickButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.questionView;
      TextView questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      return new AreaCorrectionViewBinding(rootView, areaImageView, descriptionMediaButton,
          nextButton, questionView);
    }
    // Example: if nextButton is absent, the first two lookups succeed and id is R.id.nextButton at
    // the break. The message then ends with that id's resource name, and questionView is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
