/*
 * Binds a single-line select field whose LinearLayout root holds name, hint and main texts, a text
 * frame, a RelativeLayout main container and a select line view. Inflation always happens detached
 * first, then the view is added to a parent if asked, then it goes through bind. bind finds the
 * six children by id in a fixed order and returns a binding only when every one is present;
 * otherwise it throws naming the first missing id.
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

public final class UniversalFbSelectFieldSinglelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fbWidgetHintTextview;

  @NonNull
  public final RelativeLayout fbWidgetMainContainer;

  @NonNull
  public final TextView fbWidgetMainTextview;

  @NonNull
  public final TextView fbWidgetNameTextview;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View fbWidgetSelectLine;

  @NonNull
  public final LinearLayout fbWidgetTextFrame;

  private UniversalFbSelectFieldSinglelineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fbWidgetHintTextview, @NonNull RelativeLayout fbWidgetMainContainer,
      @NonNull TextView fbWidgetMainTextview, @NonNull TextView fbWidgetNameTextview,
      @NonNull View fbWidgetSelectLine, @NonNull LinearLayout fbWidgetTextFrame) {
    this.rootView = rootView;
    this.fbWidgetHintTextview = fbWidgetHintTextview;
    this.fbWidgetMainContainer = fbWidgetMainContainer;
    this.fbWidgetMainTextview = fbWidgetMainTextview;
    this.fbWidgetNameTextview = fbWidgetNameTextview;
    this.fbWidgetSelectLine = fbWidgetSelectLine;
    this.fbWidgetTextFrame = fbWidgetTextFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UniversalFbSelectFieldSinglelineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout params are not shaped by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UniversalFbSelectFieldSinglelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the inflated root, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.universal_fb_select_field_singleline, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UniversalFbSelectFieldSinglelineBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The hint text is checked first; every later check runs only if the ones before it passed.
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

      id = R.id.fb_widget_main_textview;
      TextView fbWidgetMainTextview = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.fb_widget_text_frame;
      LinearLayout fbWidgetTextFrame = ViewBindings.findChildViewById(rootView, id);
      if (fbWidgetTextFrame == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast happens only after all six lookups pass.
      return new UniversalFbSelectFieldSinglelineBinding((LinearLayout) rootView,
          fbWidgetHintTextview, fbWidgetMainContainer, fbWidgetMainTextview, fbWidgetNameTextview,
          fbWidgetSelectLine, fbWidgetTextFrame);
    }
    // For example, if only fb_widget_select_line is absent, the first four lookups pass, id stays
    // at that id, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
