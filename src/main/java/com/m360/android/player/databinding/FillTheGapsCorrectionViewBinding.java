/*
 * Binds the fill-the-gaps correction layout to its description media button, gaps text, next
 * button and question text. inflate adds the layout's views directly into the given parent and
 * binds that parent as the root, so the binding owns no separate top-level view. bind finds the
 * four children in order and throws on the first one that is absent.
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

import com.m360.android.design.NoMultiClickButton;
import com.m360.android.player.R;

public final class FillTheGapsCorrectionViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button descriptionMediaButton;

  @NonNull
  public final TextView fillTheGapsView;

  @NonNull
  public final NoMultiClickButton nextButton;

  @NonNull
  public final TextView questionView;

  private FillTheGapsCorrectionViewBinding(@NonNull View rootView,
      @NonNull Button descriptionMediaButton, @NonNull TextView fillTheGapsView,
      @NonNull NoMultiClickButton nextButton, @NonNull TextView questionView) {
    this.rootView = rootView;
    this.descriptionMediaButton = descriptionMediaButton;
    this.fillTheGapsView = fillTheGapsView;
    this.nextButton = nextButton;
    this.questionView = questionView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FillTheGapsCorrectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused here because the views go straight into it and it is then used as
    // the root for the lookups.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated content to that
    // parent.
    inflater.inflate(R.layout.fill_the_gaps_correction_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FillTheGapsCorrectionViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from this block skips the constructor call and reaches the error path with id set to
    // the lookup that returned null.
    missingId: {
      id = R.id.descriptionMediaButton;
      Button descriptionMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (descriptionMediaButton == null) {
        break missingId;
      }

      id = R.id.fillTheGapsView;
      TextView fillTheGapsView = ViewBindings.findChildViewById(rootView, id);
      if (fillTheGapsView == null) {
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

      return new FillTheGapsCorrectionViewBinding(rootView, descriptionMediaButton,
          fillTheGapsView, nextButton, questionView);
    }
    // Example: with every view present except questionView, three lookups pass and id ends as
    // R.id.questionView, whose resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
