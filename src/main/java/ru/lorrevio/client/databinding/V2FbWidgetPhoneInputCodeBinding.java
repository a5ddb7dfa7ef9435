/*
 * Binds the code sub-layout used inside the phone input: a ConstraintLayout holding a divider, a
 * main text view, a flag image, a select line and an icon. It can be inflated on its own. In the
 * phone input, though, its container is found by id and passed straight to bind, so these checks
 * run against that container.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class V2FbWidgetPhoneInputCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * divider and fbWidgetSelectLine are bare Views, so any widget type under those ids is accepted.
   * The other views must match their declared classes, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView fbWidgetMainTextview;

  @NonNull
  public final ImageView fbWidgetPhoneinputFlagImageview;

  @NonNull
  public final View fbWidgetSelectLine;

  @NonNull
  public final ImageView icon;

  private V2FbWidgetPhoneInputCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView fbWidgetMainTextview,
      @NonNull ImageView fbWidgetPhoneinputFlagImageview, @NonNull View fbWidgetSelectLine,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.divider = divider;
    this.fbWidgetMainTextview = fbWidgetMainTextview;
    this.fbWidgetPhoneinputFlagImageview = fbWidgetPhoneinputFlagImageview;
    this.fbWidgetSelectLine = fbWidgetSelectLine;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FbWidgetPhoneInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FbWidgetPhoneInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_fb_widget_phone_input_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FbWidgetPhoneInputCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fb_widget_main_textview;
      TextView fbWidgetMainTextview = ViewBindings.findChildViewById(rootView, id);
      if (fbWidgetMainTextview == null) {
        break missingId;
      }

      id = R.id.fb_widget_phoneinput_flag_imageview;
      ImageView fbWidgetPhoneinputFlagImageview = ViewBindings.findChildViewById(rootView, id);
      if (fbWidgetPhoneinputFlagImageview == null) {
        break missingId;
      }

      id = R.id.fb_widget_select_line;
      View fbWidgetSelectLine = ViewBindings.findChildViewById(rootView, id);
      if (fbWidgetSelectLine == null) {
        break missingId;
      }

      // This id comes from a library's R class instead of the app's own R. The layout must tag the
      // icon with that library id, because an app-local id with the same name would not match.
      id = com.facebook.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new V2FbWidgetPhoneInputCodeBinding((ConstraintLayout) rootView, divider,
          fbWidgetMainTextview, fbWidgetPhoneinputFlagImageview, fbWidgetSelectLine, icon);
    }
    // If the icon is the missing view, the name resolved here carries that library's package, not
    // the app's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
