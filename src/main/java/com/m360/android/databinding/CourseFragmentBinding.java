/*
 * Binds the views of R.layout.course_fragment to typed final fields, with a CoordinatorLayout as
 * the root. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * fifteen child ids in a fixed order and constructs the binding only when every one is found. The
 * first absent id ends the search with a NullPointerException that names that resource. One child,
 * startView, is not kept as a raw view but wrapped in its own CourseStartButtonBinding.
 */
package com.m360.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.R;
import com.m360.android.design.module.ModuleView;
import com.m360.android.navigation.course.view.CourseDownloadView;
import com.m360.android.richtext.RichTextView;

public final class CourseFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is held as a CoordinatorLayout because
   * bind casts the view it receives to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final RichTextView descriptionView;

  @NonNull
  public final CourseDownloadView downloadView;

  @NonNull
  public final RecyclerView elementsView;

  @NonNull
  public final View handleView;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final Button languageView;

  @NonNull
  public final ModuleView moduleView;

  @NonNull
  public final ImageView rectangle;

  @NonNull
  public final ConstraintLayout startContainer;

  /**
   * Nested binding for the start button's own layout. bind builds it from the view with id
   * startView, so callers reach that view's children through this object rather than through a
   * plain View.
   */
  @NonNull
  public final CourseStartButtonBinding startView;

  @NonNull
  public final ImageView triangle;

  /**
   * Private, so the only way to get an instance is through bind, which passes a non-null view for
   * every argument. The fields are therefore never null once set.
   */
  private CourseFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout bottomSheet, @NonNull ImageView circle,
      @NonNull ImageView closeView, @NonNull RichTextView descriptionView,
      @NonNull CourseDownloadView downloadView, @NonNull RecyclerView elementsView,
      @NonNull View handleView, @NonNull LinearLayout headerView, @NonNull Button languageView,
      @NonNull ModuleView moduleView, @NonNull ImageView rectangle,
      @NonNull ConstraintLayout startContainer, @NonNull CourseStartButtonBinding startView,
      @NonNull ImageView triangle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bottomSheet = bottomSheet;
    this.circle = circle;
    this.closeView = closeView;
    this.descriptionView = descriptionView;
    this.downloadView = downloadView;
    this.elementsView = elementsView;
    this.handleView = handleView;
    this.headerView = headerView;
    this.languageView = languageView;
    this.moduleView = moduleView;
    this.rectangle = rectangle;
    this.startContainer = startContainer;
    this.startView = startView;
    this.triangle = triangle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root's layout parameters are
   * not resolved against any container.
   */
  @NonNull
  public static CourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to it, while attachment is
    // always false here and done by hand below. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.course_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: each successful lookup falls through to the next, and any null breaks to the
    // code after the block with id still holding the id that failed. Example: if barrier and
    // bottomSheet are found but circle is not, id equals R.id.circle when the block exits, and the
    // later ids are never searched.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      RichTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.downloadView;
      CourseDownloadView downloadView = ViewBindings.findChildViewById(rootView, id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.elementsView;
      RecyclerView elementsView = ViewBindings.findChildViewById(rootView, id);
      if (elementsView == null) {
        break missingId;
      }

      id = R.id.handleView;
      View handleView = ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
        break missingId;
      }

      id = R.id.headerView;
      LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.languageView;
      Button languageView = ViewBindings.findChildViewById(rootView, id);
      if (languageView == null) {
        break missingId;
      }

      id = R.id.moduleView;
      ModuleView moduleView = ViewBindings.findChildViewById(rootView, id);
      if (moduleView == null) {
        break missingId;
      }

      id = R.id.rectangle;
      ImageView rectangle = ViewBindings.findChildViewById(rootView, id);
      if (rectangle == null) {
        break missingId;
      }

      id = R.id.startContainer;
      ConstraintLayout startContainer = ViewBindings.findChildViewById(rootView, id);
      if (startContainer == null) {
        break missingId;
      }

      id = R.id.startView;
      // Looked up as a plain View because only the wrapping binding on the next line is kept. That
      // wrapping runs before triangle is searched.
      View startView = ViewBindings.findChildViewById(rootView, id);
      if (startView == null) {
        break missingId;
      }
      CourseStartButtonBinding binding_startView = CourseStartButtonBinding.bind(startView);

      id = R.id.triangle;
      ImageView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a CoordinatorLayout,
      // even when all children are present.
      return new CourseFragmentBinding((CoordinatorLayout) rootView, barrier, bottomSheet, circle,
          closeView, descriptionView, downloadView, elementsView, handleView, headerView,
          languageView, moduleView, rectangle, startContainer, binding_startView, triangle);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
