/*
 * Binds the views of a phone-entry layout to typed fields, including a phone input widget and two
 * nested layouts, one for errors and one for progress. The inflate methods build the layout and
 * pass its root to bind, or a caller binds an existing root directly. bind looks up nine children
 * in order and wraps the two nested ones in their own bindings. It builds the object only when all
 * are found, and otherwise it throws with the resource name of the first missing id. The root must
 * be a LinearLayout.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v2.formbuilder.view.component.widget.phone.PhoneInputWidget;

public final class VerificationPhoneFragmentBinding implements ViewBinding {
  /**
   * getRoot exposes this field; it holds the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final PhoneInputWidget formPhoneInputWidget;

  /**
   * The guidelines only position other views, but bind requires each one just like the widgets.
   */
  @NonNull
  public final Guideline lineBottom;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final Guideline lineTop;

  @NonNull
  public final Button methodButton;

  /**
   * Both this field and pageProgress hold bindings for nested layouts, not Views, so callers reach
   * the nested children through them.
   */
  @NonNull
  public final PageErrorMaterialBinding pageError;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  private VerificationPhoneFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull PhoneInputWidget formPhoneInputWidget,
      @NonNull Guideline lineBottom, @NonNull Guideline lineLeft, @NonNull Guideline lineRight,
      @NonNull Guideline lineTop, @NonNull Button methodButton,
      @NonNull PageErrorMaterialBinding pageError, @NonNull PageProgressAnimBinding pageProgress) {
    this.rootView = rootView;
    this.container = container;
    this.formPhoneInputWidget = formPhoneInputWidget;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.lineTop = lineTop;
    this.methodButton = methodButton;
    this.pageError = pageError;
    this.pageProgress = pageProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.verification_phone_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationPhoneFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides the reported id: if line_top and method_button are both missing,
    // the message names line_top only.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.form_phone_input_widget;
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

      id = R.id.line_top;
      Guideline lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.method_button;
      Button methodButton = ViewBindings.findChildViewById(rootView, id);
      if (methodButton == null) {
        break missingId;
      }

      id = R.id.page_error;
      // Found as a plain View and then bound on its own; if PageErrorMaterialBinding.bind throws,
      // bind exits before it looks up page_progress.
      View pageError = ViewBindings.findChildViewById(rootView, id);
      if (pageError == null) {
        break missingId;
      }
      PageErrorMaterialBinding binding_pageError = PageErrorMaterialBinding.bind(pageError);

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      // The LinearLayout cast comes after every lookup, so a root of another type throws
      // ClassCastException only once all nine children were found.
      return new VerificationPhoneFragmentBinding((LinearLayout) rootView, container,
          formPhoneInputWidget, lineBottom, lineLeft, lineRight, lineTop, methodButton,
          binding_pageError, binding_pageProgress);
    }
    // Only a break reaches this line; getResourceName gives the id's package:type/name text, and
    // it throws Resources.NotFoundException for an id that has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
