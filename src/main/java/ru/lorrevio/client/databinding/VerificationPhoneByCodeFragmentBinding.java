/*
 * Binds the views of a code-entry layout, including a nested progress layout, to typed fields. The
 * inflate methods create the layout and pass its root to bind, and bind also accepts a root built
 * elsewhere. bind looks up eleven children in order and wraps the page_loading view in a binding
 * of its own. It builds the object only when every child is found; otherwise it throws with the
 * resource name of the first absent id. The root is cast to ConstraintLayout when the object is
 * built.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class VerificationPhoneByCodeFragmentBinding implements ViewBinding {
  /**
   * getRoot exposes this field; it holds the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView additionalText;

  @NonNull
  public final AppCompatTextView additionalTextPhone;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatEditText codeEditText;

  @NonNull
  public final LinearLayoutCompat contentContainer;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final AppCompatButton nextActionButton;

  /**
   * This field holds a binding for the nested layout, not a View, so callers reach that layout's
   * children through this object.
   */
  @NonNull
  public final PageProgressAnimBinding pageLoading;

  @NonNull
  public final AppCompatTextView timerText;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The constructor is private, so instances come only from bind, after it has found every view
   * non-null.
   */
  private VerificationPhoneByCodeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView additionalText, @NonNull AppCompatTextView additionalTextPhone,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatEditText codeEditText,
      @NonNull LinearLayoutCompat contentContainer, @NonNull AppCompatTextView descriptionText,
      @NonNull FrameLayout loadingOverlay, @NonNull AppCompatButton nextActionButton,
      @NonNull PageProgressAnimBinding pageLoading, @NonNull AppCompatTextView timerText,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.additionalText = additionalText;
    this.additionalTextPhone = additionalTextPhone;
    this.cancelButton = cancelButton;
    this.codeEditText = codeEditText;
    this.contentContainer = contentContainer;
    this.descriptionText = descriptionText;
    this.loadingOverlay = loadingOverlay;
    this.nextActionButton = nextActionButton;
    this.pageLoading = pageLoading;
    this.timerText = timerText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationPhoneByCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationPhoneByCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.verification_phone_by_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationPhoneByCodeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id gets reported: if additional_text and title are both
    // absent, the message names additional_text, because bind checks it first.
    missingId: {
      id = R.id.additional_text;
      AppCompatTextView additionalText = ViewBindings.findChildViewById(rootView, id);
      if (additionalText == null) {
        break missingId;
      }

      id = R.id.additional_text_phone;
      AppCompatTextView additionalTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (additionalTextPhone == null) {
        break missingId;
      }

      // This id, and the one for title, come from com.facebook.R, not the R class used for the
      // other views; the search still matches by integer value, and the error text names whatever
      // resource that value resolves to.
      id = com.facebook.R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.code_edit_text;
      AppCompatEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayoutCompat contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.description_text;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.next_action_button;
      AppCompatButton nextActionButton = ViewBindings.findChildViewById(rootView, id);
      if (nextActionButton == null) {
        break missingId;
      }

      id = R.id.page_loading;
      // bind finds this as a plain View, then hands it to PageProgressAnimBinding.bind; if that
      // call throws, bind exits before it checks timer_text and title.
      View pageLoading = ViewBindings.findChildViewById(rootView, id);
      if (pageLoading == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_pageLoading = PageProgressAnimBinding.bind(pageLoading);

      id = R.id.timer_text;
      AppCompatTextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eleven lookups succeed, so a root of the
      // wrong type throws ClassCastException at this point.
      return new VerificationPhoneByCodeFragmentBinding((ConstraintLayout) rootView, additionalText,
          additionalTextPhone, cancelButton, codeEditText, contentContainer, descriptionText,
          loadingOverlay, nextActionButton, binding_pageLoading, timerText, title);
    }
    // Only a break reaches this line; getResourceName turns the id into package:type/name text,
    // and it throws Resources.NotFoundException for an id that has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
