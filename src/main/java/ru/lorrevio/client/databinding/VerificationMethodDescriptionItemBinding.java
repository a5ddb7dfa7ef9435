/*
 * Binds the verification_method_description_item layout: two text views and three guidelines, all
 * required. bind looks them up by id in a fixed order and passes them to a private constructor
 * that stores final references. If a view is missing, it throws a NullPointerException naming the
 * first missing id. The inflate methods build the tree first and then delegate to bind.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class VerificationMethodDescriptionItemBinding implements ViewBinding {
  /**
   * Written with its fully qualified name, which refers to the same ConstraintLayout that is
   * imported.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final Guideline lineTop;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after all five lookups succeed, so no field is ever null.
   */
  private VerificationMethodDescriptionItemBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull TextView description, @NonNull Guideline lineLeft, @NonNull Guideline lineRight,
      @NonNull Guideline lineTop, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.lineTop = lineTop;
    this.title = title;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationMethodDescriptionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationMethodDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attachment; addView below attaches the root when
    // asked, and bind receives that root.
    View root = inflater.inflate(R.layout.verification_method_description_item, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationMethodDescriptionItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so at a break it holds the missing view's id. For example, if
    // line_right is absent, description and lineLeft are found, id equals R.id.line_right, and
    // both are dropped.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.line_left;
      Guideline lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      Guideline lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.line_top;
      Guideline lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      // This id comes from a different R class than the imported one, so the layout's title view
      // must carry that exact id.
      id = com.facebook.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other type throws ClassCastException.
      return new VerificationMethodDescriptionItemBinding((ConstraintLayout) rootView, description,
          lineLeft, lineRight, lineTop, title);
    }
    // Only the first missing view in lookup order appears in the message, given by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
