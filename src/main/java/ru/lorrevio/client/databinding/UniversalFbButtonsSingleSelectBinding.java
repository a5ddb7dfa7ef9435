/*
 * Binds a single-select widget layout whose LinearLayout root holds a container, hint and name
 * texts, a text frame and a RelativeLayout main container. Both inflate overloads go through bind,
 * which checks the five child ids in turn. bind returns a binding that holds all of them, or
 * throws with the resource name of the first id that is absent.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class UniversalFbButtonsSingleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView fbWidgetHintTextview;

  @NonNull
  public final RelativeLayout fbWidgetMainContainer;

  @NonNull
  public final TextView fbWidgetNameTextview;

  @NonNull
  public final LinearLayout fbWidgetTextFrame;

  private UniversalFbButtonsSingleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView fbWidgetHintTextview,
      @NonNull RelativeLayout fbWidgetMainContainer, @NonNull TextView fbWidgetNameTextview,
      @NonNull LinearLayout fbWidgetTextFrame) {
    this.rootView = rootView;
    this.container = container;
    this.fbWidgetHintTextview = fbWidgetHintTextview;
    this.fbWidgetMainContainer = fbWidgetMainContainer;
    this.fbWidgetNameTextview = fbWidgetNameTextview;
    this.fbWidgetTextFrame = fbWidgetTextFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UniversalFbButtonsSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UniversalFbButtonsSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, because with true the inflater would return the parent, and
    // bind would then search and cast the parent instead of this layout.
    View root = inflater.inflate(R.layout.universal_fb_buttons_single_select, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UniversalFbButtonsSingleSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order of these checks decides which id the exception reports when more than one child
      // is missing.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fb_widget_hint_textview;
      TextView fbWidgetHintTextview = ViewBindings.findChildViewById(rootView, id);
      if (fbWidgetHintTextview == null) {
        break missingId;
      }

      id = R.id.fb_widget_main_container;
      RelativeLayout fbWidgetMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (fbWidgetMainContainer == null) {
        break missingId;
      }

      id = R.id.fb_widget_name_textview;
      TextView fbWidgetNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (fbWidgetNameTextview == null) {
        break missingId;
      }

      id = R.id.fb_widget_text_frame;
      LinearLayout fbWidgetTextFrame = ViewBindings.findChildViewById(rootView, id);
      if (fbWidgetTextFrame == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. The cast runs only after all five children are found, so
      // a wrong root type surfaces as ClassCastException rather than as a missing-view message.
      return new UniversalFbButtonsSingleSelectBinding((LinearLayout) rootView, container,
          fbWidgetHintTextview, fbWidgetMainContainer, fbWidgetNameTextview, fbWidgetTextFrame);
    }
    // Resolves the failing id to its full resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
