/*
 * Binds the dialog_edit_view layout by loading it and holding its nine required child views in
 * public final fields. Both inflate overloads end in bind, which can also be called directly on a
 * layout inflated elsewhere. bind checks the children one at a time in a fixed order and throws on
 * the first one it cannot find, so every field is set once an instance exists.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.holo.ButtonHolo;
import ru.lorrevio.client.ui.widget.holo.EditTextHolo;
import ru.lorrevio.client.ui.widget.holo.TextViewHolo;

public final class DialogEditViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomSeparatorView;

  @NonNull
  public final ButtonHolo btnCancel;

  @NonNull
  public final ButtonHolo btnOk;

  @NonNull
  public final View buttonsSeparatorView;

  @NonNull
  public final EditTextHolo edtMessage;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final TextViewHolo txtTitle;

  private DialogEditViewBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomSeparatorView, @NonNull ButtonHolo btnCancel, @NonNull ButtonHolo btnOk,
      @NonNull View buttonsSeparatorView, @NonNull EditTextHolo edtMessage,
      @NonNull ImageView iconView, @NonNull View titleDivider, @NonNull RelativeLayout titleView,
      @NonNull TextViewHolo txtTitle) {
    this.rootView = rootView;
    this.bottomSeparatorView = bottomSeparatorView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.buttonsSeparatorView = buttonsSeparatorView;
    this.edtMessage = edtMessage;
    this.iconView = iconView;
    this.titleDivider = titleDivider;
    this.titleView = titleView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container; use the three-argument
    // overload when they are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become layout params. Attaching is
    // done by hand below, because inflate with attach set to true would return the parent rather
    // than the layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_edit_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws here, so callers that attach must supply
      // one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was not found. For example, if btn_ok is absent, the two earlier lookups succeed and id
    // holds R.id.btn_ok at the break.
    missingId: {
      id = R.id.bottom_separator_view;
      View bottomSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparatorView == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ButtonHolo btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      ButtonHolo btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.buttons_separator_view;
      View buttonsSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (buttonsSeparatorView == null) {
        break missingId;
      }

      id = R.id.edt_message;
      EditTextHolo edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.title_view;
      RelativeLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewHolo txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This is reached only when all nine lookups returned non-null. A root that is not a
      // RelativeLayout fails this cast with ClassCastException.
      return new DialogEditViewBinding((RelativeLayout) rootView, bottomSeparatorView, btnCancel,
          btnOk, buttonsSeparatorView, edtMessage, iconView, titleDivider, titleView, txtTitle);
    }
    // getResourceName turns the numeric ID into its resource name, so the message points at the
    // layout entry that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
