/*
 * Binds an editable text field layout rooted in a RelativeLayout: an EditText for input, name and
 * hint TextViews, and a select line view. Each inflate overload inflates detached, optionally adds
 * the view to a parent, and calls bind. bind runs four id lookups that either all succeed or end
 * in an exception naming the first one that failed.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class UniversalFbTextFieldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fbWidgetHintTextview;

  /**
   * This field is an EditText, so it accepts input. Because the lookup result is assigned to an
   * EditText, a view of another class under this id throws ClassCastException at that assignment.
   */
  @NonNull
  public final EditText fbWidgetMainTextview;

  @NonNull
  public final TextView fbWidgetNameTextview;

  @NonNull
  public final View fbWidgetSelectLine;

  private UniversalFbTextFieldBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fbWidgetHintTextview, @NonNull EditText fbWidgetMainTextview,
      @NonNull TextView fbWidgetNameTextview, @NonNull View fbWidgetSelectLine) {
    this.rootView = rootView;
    this.fbWidgetHintTextview = fbWidgetHintTextview;
    this.fbWidgetMainTextview = fbWidgetMainTextview;
    this.fbWidgetNameTextview = fbWidgetNameTextview;
    this.fbWidgetSelectLine = fbWidgetSelectLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UniversalFbTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UniversalFbTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make the inflater return the parent; false keeps the RelativeLayout
    // root for bind to cast.
    View root = inflater.inflate(R.layout.universal_fb_text_field, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UniversalFbTextFieldBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The checks run in a fixed order, so if several children are missing, only the first one is
      // reported.
      id = R.id.fb_widget_hint_textview;
      TextView fbWidgetHintTextview = ViewBindings.findChildViewById(rootView, id);
      if (fbWidgetHintTextview == null) {
        break missingId;
      }

      id = R.id.fb_widget_main_textview;
      EditText fbWidgetMainTextview = ViewBindings.findChildViewById(rootView, id);
      if (fbWidgetMainTextview == null) {
        break missingId;
      }

      id = R.id.fb_widget_name_textview;
      TextView fbWidgetNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (fbWidgetNameTextview == null) {
        break missingId;
      }

      id = R.id.fb_widget_select_line;
      View fbWidgetSelectLine = ViewBindings.findChildViewById(rootView, id);
      if (fbWidgetSelectLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws after the four lookups have
      // succeeded.
      return new UniversalFbTextFieldBinding((RelativeLayout) rootView, fbWidgetHintTextview,
          fbWidgetMainTextview, fbWidgetNameTextview, fbWidgetSelectLine);
    }
    // getResourceName gives the package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
