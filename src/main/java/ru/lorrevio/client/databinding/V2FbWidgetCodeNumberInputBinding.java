/*
 * Binds a code-entry layout whose RelativeLayout root holds a hint label, an icon, an editable
 * main field and a select line. Inflation produces the tree, and bind resolves the four children
 * in a fixed order. It returns a fully populated binding or throws with the first missing id.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class V2FbWidgetCodeNumberInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fbWidgetHintTextview;

  @NonNull
  public final ImageView fbWidgetIcon;

  /**
   * Declared as EditText even though it is named like a text view. The generic lookup in bind
   * assigns to this type, so a plain TextView under this id fails with ClassCastException instead
   * of the missing-view error.
   */
  @NonNull
  public final EditText fbWidgetMainTextview;

  /**
   * A bare View, so any widget type under this id is accepted.
   */
  @NonNull
  public final View fbWidgetSelectLine;

  private V2FbWidgetCodeNumberInputBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fbWidgetHintTextview, @NonNull ImageView fbWidgetIcon,
      @NonNull EditText fbWidgetMainTextview, @NonNull View fbWidgetSelectLine) {
    this.rootView = rootView;
    this.fbWidgetHintTextview = fbWidgetHintTextview;
    this.fbWidgetIcon = fbWidgetIcon;
    this.fbWidgetMainTextview = fbWidgetMainTextview;
    this.fbWidgetSelectLine = fbWidgetSelectLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FbWidgetCodeNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FbWidgetCodeNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent serves only as a source of LayoutParams. The addView
    // below is the only path that attaches the root, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.v2_fb_widget_code_number_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FbWidgetCodeNumberInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fb_widget_hint_textview;
      TextView fbWidgetHintTextview = ViewBindings.findChildViewById(rootView, id);
      if (fbWidgetHintTextview == null) {
        break missingId;
      }

      id = R.id.fb_widget_icon;
      ImageView fbWidgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (fbWidgetIcon == null) {
        break missingId;
      }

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

      // The root is cast only here, after all four lookups succeed. A root that is not a
      // RelativeLayout but holds every child passes the checks and then throws ClassCastException.
      return new V2FbWidgetCodeNumberInputBinding((RelativeLayout) rootView,
          fbWidgetHintTextview, fbWidgetIcon, fbWidgetMainTextview, fbWidgetSelectLine);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
