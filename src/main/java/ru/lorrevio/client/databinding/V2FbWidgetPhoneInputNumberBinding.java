/*
 * Binds the number sub-layout: a LinearLayout root holding an editable main field and a select
 * line. The phone input binding passes its number container to bind, so both lookups run only
 * inside that container. They cannot reach the code sub-layout's views that share these ids.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class V2FbWidgetPhoneInputNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText here, while the code sub-layout types the same id as TextView. Each layout
   * must therefore supply the class its own binding expects.
   */
  @NonNull
  public final EditText fbWidgetMainTextview;

  @NonNull
  public final View fbWidgetSelectLine;

  private V2FbWidgetPhoneInputNumberBinding(@NonNull LinearLayout rootView,
      @NonNull EditText fbWidgetMainTextview, @NonNull View fbWidgetSelectLine) {
    this.rootView = rootView;
    this.fbWidgetMainTextview = fbWidgetMainTextview;
    this.fbWidgetSelectLine = fbWidgetSelectLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FbWidgetPhoneInputNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FbWidgetPhoneInputNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_fb_widget_phone_input_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FbWidgetPhoneInputNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fb_widget_main_textview;
      EditText fbWidgetMainTextview = ViewBindings.findChildViewById(rootView, id);
      if (fbWidgetMainTextview == null) {
        break missingId;
      }

      id = R.id.fb_widget_select_line;
      View fbWidgetSelectLine = ViewBindings.findChildViewById(rootView, id);
      if (fbWidgetSelectLine == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups. A root of the wrong type that holds both
      // children ends in ClassCastException, not the missing-view error.
      return new V2FbWidgetPhoneInputNumberBinding((LinearLayout) rootView, fbWidgetMainTextview,
          fbWidgetSelectLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
