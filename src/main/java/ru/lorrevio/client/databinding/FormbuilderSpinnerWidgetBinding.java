/*
 * Holds the spinner form widget layout, a LinearLayout root containing three TextViewHolo children
 * for the comment, the title and the value; it has no edit field. inflate builds the views from
 * the layout resource and passes the root to bind. bind looks up each child by id and throws at
 * the first one that is missing, so a returned binding has every field set.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.holo.TextViewHolo;

public final class FormbuilderSpinnerWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewHolo txtComment;

  @NonNull
  public final TextViewHolo txtTitle;

  @NonNull
  public final TextViewHolo txtValue;

  /**
   * Private, so every instance is made by bind after each view was found.
   */
  private FormbuilderSpinnerWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewHolo txtComment, @NonNull TextViewHolo txtTitle,
      @NonNull TextViewHolo txtValue) {
    this.rootView = rootView;
    this.txtComment = txtComment;
    this.txtTitle = txtTitle;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderSpinnerWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderSpinnerWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the root is added to it below
    // only when attachToParent is true, so a null parent must not be paired with true.
    View root = inflater.inflate(R.layout.formbuilder_spinner_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderSpinnerWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Here txt_comment is checked first, then txt_title, then txt_value; with all three absent,
      // the message names txt_comment.
      id = R.id.txt_comment;
      TextViewHolo txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewHolo txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_value;
      TextViewHolo txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires a LinearLayout root.
      return new FormbuilderSpinnerWidgetBinding((LinearLayout) rootView, txtComment, txtTitle,
          txtValue);
    }
    // The exception message uses the resource name of whichever id was being checked when the
    // block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
