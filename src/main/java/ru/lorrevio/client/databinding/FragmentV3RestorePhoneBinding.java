/*
 * Binds the restore-by-phone screen layout, whose input is a PhoneInputWidget instead of a plain
 * text field, plus the restore button, text view, three guidelines, content group and progress
 * view. Control runs from either inflate overload into bind, which resolves the eight children in
 * a fixed order, wraps the progress view in its own binding and passes all of them to the private
 * constructor. A missing child stops the walk and turns into an exception naming that child.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v2.formbuilder.view.component.widget.phone.PhoneInputWidget;

public final class FragmentV3RestorePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRestore;

  @NonNull
  public final Group contentGroup;

  /**
   * Found under form_phone_input_widget; its type is checked only by the cast implied when bind
   * assigns the generic lookup result.
   */
  @NonNull
  public final PhoneInputWidget formPhoneInputWidget;

  @NonNull
  public final Guideline lineBottom;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final TextView text;

  private FragmentV3RestorePhoneBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRestore,
      @NonNull Group contentGroup, @NonNull PhoneInputWidget formPhoneInputWidget,
      @NonNull Guideline lineBottom, @NonNull Guideline lineLeft, @NonNull Guideline lineRight,
      @NonNull PageProgressAnimBinding pageProgress, @NonNull TextView text) {
    this.rootView = rootView;
    this.btnRestore = btnRestore;
    this.contentGroup = contentGroup;
    this.formPhoneInputWidget = formPhoneInputWidget;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.pageProgress = pageProgress;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3RestorePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3RestorePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets layout params come from parent without the inflater
    // attaching the root.
    View root = inflater.inflate(R.layout.fragment_v3_restore_phone, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3RestorePhoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_restore;
      Button btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.form_phone_input_widget;
      // findChildViewById is generic, so a view of another class under this id fails with a
      // ClassCastException at this assignment, not as a null.
      PhoneInputWidget formPhoneInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (formPhoneInputWidget == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      Guideline lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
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

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, so any exception from it comes
      // before the remaining text lookup runs.
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = com.facebook.R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new FragmentV3RestorePhoneBinding((ConstraintLayout) rootView, btnRestore, contentGroup,
          formPhoneInputWidget, lineBottom, lineLeft, lineRight, binding_pageProgress, text);
    }
    // Only breaks reach here, and id still holds the lookup that failed: with btn_restore missing,
    // the message names btn_restore even if other children are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
