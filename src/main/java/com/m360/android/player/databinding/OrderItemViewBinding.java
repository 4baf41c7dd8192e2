/*
 * Binds one order item row: a FrameLayout root holding a drag handle image, an index text, a
 * pressed-state view and a CollapsibleTextView. The inflate methods build the tree and pass it to
 * bind. bind finds the four children by id and throws a NullPointerException naming the first one
 * absent, so a returned binding never has a null field.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.player.R;
import com.m360.android.player.courseelements.ui.order.question.view.CollapsibleTextView;

/** Holds the views of R.layout.order_item_view. */
public final class OrderItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dragView;

  @NonNull
  public final TextView indexView;

  /**
   * Declared only as View, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View pressedView;

  /**
   * Typed as CollapsibleTextView, so a view of another type under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final CollapsibleTextView textView;

  private OrderItemViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView dragView, @NonNull TextView indexView, @NonNull View pressedView, @NonNull CollapsibleTextView textView) {
    this.rootView = rootView;
    this.dragView = dragView;
    this.indexView = indexView;
    this.pressedView = pressedView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The root is added by hand when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.order_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run dragView, indexView, pressedView, textView. With dragView and textView both
    // missing, the error names dragView.
    missingId: {
      id = R.id.dragView;
      ImageView dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.indexView;
      TextView indexView = ViewBindings.findChildViewById(rootView, id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.pressedView;
      View pressedView = ViewBindings.findChildViewById(rootView, id);
      if (pressedView == null) {
        break missingId;
      }

      id = R.id.textView;
      CollapsibleTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the row's root is a FrameLayout.
      return new OrderItemViewBinding((FrameLayout) rootView, dragView, indexView, pressedView, textView);
    }
    // id holds the failed lookup; it is converted to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
