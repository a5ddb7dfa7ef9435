/*
 * Binds a phone-entry layout made of an icon, a constraint-layout widget and two sub-layouts, one
 * for the code and one for the number. bind finds each sub-layout container by id and passes it to
 * the matching nested binding's bind, which checks that sub-layout's own children. The outer
 * binding exposes those nested bindings instead of raw views. A failure at either level ends in
 * the same missing-view exception.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class V2FbWidgetPhoneInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fbWidgetIcon;

  /**
   * A nested binding, not a view. Its nested bind casts the container to ConstraintLayout, so the
   * code container must be one.
   */
  @NonNull
  public final V2FbWidgetPhoneInputCodeBinding fbWidgetPhoneinputCodeContainer;

  /**
   * Same pattern for the number container, which its nested bind casts to LinearLayout.
   */
  @NonNull
  public final V2FbWidgetPhoneInputNumberBinding fbWidgetPhoneinputNumberContainer;

  @NonNull
  public final ConstraintLayout phoneInputWidget;

  private V2FbWidgetPhoneInputBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fbWidgetIcon,
      @NonNull V2FbWidgetPhoneInputCodeBinding fbWidgetPhoneinputCodeContainer,
      @NonNull V2FbWidgetPhoneInputNumberBinding fbWidgetPhoneinputNumberContainer,
      @NonNull ConstraintLayout phoneInputWidget) {
    this.rootView = rootView;
    this.fbWidgetIcon = fbWidgetIcon;
    this.fbWidgetPhoneinputCodeContainer = fbWidgetPhoneinputCodeContainer;
    this.fbWidgetPhoneinputNumberContainer = fbWidgetPhoneinputNumberContainer;
    this.phoneInputWidget = phoneInputWidget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FbWidgetPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FbWidgetPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_fb_widget_phone_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FbWidgetPhoneInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fb_widget_icon;
      ImageView fbWidgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (fbWidgetIcon == null) {
        break missingId;
      }

      id = R.id.fb_widget_phoneinput_code_container;
      // Found as a plain View, because the cast to the container's layout class happens inside the
      // nested bind.
      View fbWidgetPhoneinputCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (fbWidgetPhoneinputCodeContainer == null) {
        break missingId;
      }
      // This runs before the remaining lookups. A missing child inside the code container
      // therefore throws from here with that child's id, even if phone_input_widget is also
      // absent. Searching only inside this container also keeps its fb_widget_main_textview apart
      // from the view with the same id in the number container.
      V2FbWidgetPhoneInputCodeBinding fbWidgetPhoneinputCodeContainerBinding = V2FbWidgetPhoneInputCodeBinding.bind(fbWidgetPhoneinputCodeContainer);

      id = R.id.fb_widget_phoneinput_number_container;
      View fbWidgetPhoneinputNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (fbWidgetPhoneinputNumberContainer == null) {
        break missingId;
      }
      V2FbWidgetPhoneInputNumberBinding fbWidgetPhoneinputNumberContainerBinding = V2FbWidgetPhoneInputNumberBinding.bind(fbWidgetPhoneinputNumberContainer);

      id = R.id.phone_input_widget;
      ConstraintLayout phoneInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputWidget == null) {
        break missingId;
      }

      return new V2FbWidgetPhoneInputBinding((RelativeLayout) rootView, fbWidgetIcon,
          fbWidgetPhoneinputCodeContainerBinding, fbWidgetPhoneinputNumberContainerBinding,
          phoneInputWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
