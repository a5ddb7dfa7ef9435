/*
 * Holds the password form widget layout: a LinearLayout root containing an EditTextHolo value
 * field plus TextViewHolo title and comment views. Each inflate overload inflates the resource and
 * passes the root to bind. bind resolves the children by id in a fixed order and either returns a
 * holder with all three or throws naming the first one it could not find.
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
import ru.lorrevio.client.ui.widget.holo.EditTextHolo;
import ru.lorrevio.client.ui.widget.holo.TextViewHolo;

public final class FormbuilderPasswordWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextHolo edtValue;

  @NonNull
  public final TextViewHolo txtComment;

  @NonNull
  public final TextViewHolo txtTitle;

  /**
   * Private, so every instance comes from bind and is built from lookups that were checked for
   * null.
   */
  private FormbuilderPasswordWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextHolo edtValue, @NonNull TextViewHolo txtComment,
      @NonNull TextViewHolo txtTitle) {
    this.rootView = rootView;
    this.edtValue = edtValue;
    this.txtComment = txtComment;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderPasswordWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, which leaves the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderPasswordWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it gets the view through addView below when
    // attachToParent is true, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.formbuilder_password_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderPasswordWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // edt_value is checked first; if it and txt_title are both missing, the exception names
      // edt_value.
      id = R.id.edt_value;
      EditTextHolo edtValue = ViewBindings.findChildViewById(rootView, id);
      if (edtValue == null) {
        break missingId;
      }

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

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new FormbuilderPasswordWidgetBinding((LinearLayout) rootView, edtValue, txtComment,
          txtTitle);
    }
    // Turns the integer id left in id into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
