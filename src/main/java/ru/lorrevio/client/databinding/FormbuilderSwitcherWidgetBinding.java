/*
 * Holds the switcher form widget layout: a LinearLayout root with a CheckBox, a nested
 * LinearLayout form_widget and two TextViewHolo views for the comment and the value. inflate
 * creates the views from the layout resource and calls bind. bind finds the four children by id in
 * a fixed order and returns a holder only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.holo.TextViewHolo;

public final class FormbuilderSwitcherWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chbSwitcher;

  /**
   * A LinearLayout inside the root LinearLayout, distinct from getRoot(), which returns the outer
   * one.
   */
  @NonNull
  public final LinearLayout formWidget;

  @NonNull
  public final TextViewHolo txtComment;

  @NonNull
  public final TextViewHolo txtValue;

  /**
   * Private, so every instance is built by bind from lookups that were checked for null.
   */
  private FormbuilderSwitcherWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chbSwitcher, @NonNull LinearLayout formWidget,
      @NonNull TextViewHolo txtComment, @NonNull TextViewHolo txtValue) {
    this.rootView = rootView;
    this.chbSwitcher = chbSwitcher;
    this.formWidget = formWidget;
    this.txtComment = txtComment;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderSwitcherWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderSwitcherWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the addView below does that when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.formbuilder_switcher_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderSwitcherWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run chb_switcher, form_widget, txt_comment, txt_value; for example, a layout
      // missing form_widget and txt_value fails with form_widget, because the block is left at the
      // first gap.
      id = R.id.chb_switcher;
      CheckBox chbSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (chbSwitcher == null) {
        break missingId;
      }

      id = R.id.form_widget;
      // The view found under form_widget must be a LinearLayout; a view of another type under that
      // id fails when assigned here.
      LinearLayout formWidget = ViewBindings.findChildViewById(rootView, id);
      if (formWidget == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      TextViewHolo txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_value;
      TextViewHolo txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // Reached only after all four lookups; the outer cast needs the root itself to be a
      // LinearLayout.
      return new FormbuilderSwitcherWidgetBinding((LinearLayout) rootView, chbSwitcher, formWidget,
          txtComment, txtValue);
    }
    // Converts the id of the missing view to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
