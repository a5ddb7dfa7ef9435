/*
 * Binds the dialog_alert_view layout to twelve typed references: a LinearLayout root and eleven
 * descendants covering a title area, a scrollable message, an icon, separators and cancel and OK
 * buttons. Both inflate overloads funnel into bind, which resolves the eleven ids in a fixed
 * alphabetical order and returns an instance only when every one is found; the first id that
 * yields no view ends the search, so later views are not checked.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.holo.ButtonHolo;
import ru.lorrevio.client.ui.widget.holo.TextViewHolo;

public final class DialogAlertViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final View bottomSeparatorView;

  @NonNull
  public final ButtonHolo btnCancel;

  @NonNull
  public final ButtonHolo btnOk;

  @NonNull
  public final View buttonsSeparatorView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ScrollView msgScrollView;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final TextViewHolo txtMessage;

  @NonNull
  public final TextViewHolo txtTitle;

  /**
   * All twelve references arrive already resolved from bind; the constructor does no lookups or
   * checks of its own.
   */
  private DialogAlertViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull View bottomSeparatorView,
      @NonNull ButtonHolo btnCancel, @NonNull ButtonHolo btnOk,
      @NonNull View buttonsSeparatorView, @NonNull ImageView iconView,
      @NonNull ScrollView msgScrollView, @NonNull View titleDivider,
      @NonNull RelativeLayout titleView, @NonNull TextViewHolo txtMessage,
      @NonNull TextViewHolo txtTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomSeparatorView = bottomSeparatorView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.buttonsSeparatorView = buttonsSeparatorView;
    this.iconView = iconView;
    this.msgScrollView = msgScrollView;
    this.titleDivider = titleDivider;
    this.titleView = titleView;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here; attaching is a separate addView step
    // so that bind always receives the dialog_alert_view root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_separator_view;
      // Assigned to a plain View variable, so this lookup succeeds for any view type carrying
      // bottom_separator_view.
      View bottomSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparatorView == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      // The generic result of findChildViewById is cast to ButtonHolo on assignment, so a view of
      // another class under this id fails with ClassCastException rather than the missing-id
      // exception; the TextViewHolo lookups behave the same way.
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

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.msg_scroll_view;
      ScrollView msgScrollView = ViewBindings.findChildViewById(rootView, id);
      if (msgScrollView == null) {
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

      id = R.id.txt_message;
      TextViewHolo txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewHolo txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass; the root is then cast to LinearLayout.
      return new DialogAlertViewBinding((LinearLayout) rootView, bottomLayout, bottomSeparatorView,
          btnCancel, btnOk, buttonsSeparatorView, iconView, msgScrollView, titleDivider, titleView,
          txtMessage, txtTitle);
    }
    // For example, if bottom_layout, bottom_separator_view and btn_cancel are found but btn_ok is
    // not, id holds R.id.btn_ok and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
