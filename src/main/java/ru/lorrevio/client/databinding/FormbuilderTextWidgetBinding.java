/*
 * Holds the text form widget layout, a LinearLayout root with an EditTextHolo for the value and
 * TextViewHolo views for the title and the comment. inflate turns the layout resource into views
 * and forwards the root to bind. bind looks each child up by id and throws at the first one that
 * is absent, so callers can use the public fields without null checks.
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

public final class FormbuilderTextWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextHolo edtValue;

  @NonNull
  public final TextViewHolo txtComment;

  @NonNull
  public final TextViewHolo txtTitle;

  /**
   * Private, so every instance is created by bind after all three views were found.
   */
  private FormbuilderTextWidgetBinding(@NonNull LinearLayout rootView,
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
  public static FormbuilderTextWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attach set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderTextWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only gives the root its layout params; attaching is done below only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.formbuilder_text_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderTextWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // edt_value is checked first, then txt_comment, then txt_title; if edt_value is present but
      // txt_comment is not, id holds R.id.txt_comment when the block is left.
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

      // The cast expects the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new FormbuilderTextWidgetBinding((LinearLayout) rootView, edtValue, txtComment,
          txtTitle);
    }
    // The id left by the failed lookup is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
