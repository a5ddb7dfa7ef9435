/*
 * Binds the registration screen: a ScrollView root with four containers, a title, a progress
 * button, a support button, and two included sub-layouts for an error page and a progress page.
 * inflate creates the view tree and passes it to bind. bind looks up nine children in a fixed
 * order, binds the two included ones through their own binding classes, and builds one object of
 * final references. If an id is missing, bind stops at that id and throws a NullPointerException
 * naming it, so it either returns an instance with every field set or throws.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.progress.ProgressButton;

public final class RegistrationFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout backgroundColorContainer;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final TextView doregistrationTitle;

  @NonNull
  public final FrameLayout formContainer;

  /**
   * Holds the nested binding built from the view found under page_error, not that view itself.
   */
  @NonNull
  public final PageErrorMaterialBinding pageError;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final ProgressButton registerButton;

  @NonNull
  public final FrameLayout socialContainer;

  @NonNull
  public final Button supportBtn;

  /**
   * The constructor is private, so instances come only from bind, after every required view has
   * been found.
   */
  private RegistrationFragmentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout backgroundColorContainer, @NonNull LinearLayout dataContainer,
      @NonNull TextView doregistrationTitle, @NonNull FrameLayout formContainer,
      @NonNull PageErrorMaterialBinding pageError, @NonNull PageProgressAnimBinding pageProgress,
      @NonNull ProgressButton registerButton, @NonNull FrameLayout socialContainer,
      @NonNull Button supportBtn) {
    this.rootView = rootView;
    this.backgroundColorContainer = backgroundColorContainer;
    this.dataContainer = dataContainer;
    this.doregistrationTitle = doregistrationTitle;
    this.formContainer = formContainer;
    this.pageError = pageError;
    this.pageProgress = pageProgress;
    this.registerButton = registerButton;
    this.socialContainer = socialContainer;
    this.supportBtn = supportBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses the parent for layout params. The manual
    // addView keeps bind working on the item root; inflate would return the parent if it attached
    // the view itself.
    View root = inflater.inflate(R.layout.registration_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.background_color_container;
      LinearLayout backgroundColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorContainer == null) {
        break missingId;
      }

      id = R.id.data_container;
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.doregistration_title;
      TextView doregistrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (doregistrationTitle == null) {
        break missingId;
      }

      id = R.id.form_container;
      FrameLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.page_error;
      // The view is found as a plain View and then handed to the nested binding, which resolves
      // that sub-layout's own children.
      View pageError = ViewBindings.findChildViewById(rootView, id);
      if (pageError == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws leaves this
      // bind before page_progress and the later ids are checked.
      PageErrorMaterialBinding binding_pageError = PageErrorMaterialBinding.bind(pageError);

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      // This follows the same pattern as the error page. A missing page_progress view breaks
      // before this line runs, so the nested bind never sees null.
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.register_button;
      ProgressButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.social_container;
      FrameLayout socialContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialContainer == null) {
        break missingId;
      }

      id = R.id.support_btn;
      Button supportBtn = ViewBindings.findChildViewById(rootView, id);
      if (supportBtn == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all nine lookups succeed, so a root of another type
      // fails here with a ClassCastException.
      return new RegistrationFragmentBinding((ScrollView) rootView, backgroundColorContainer,
          dataContainer, doregistrationTitle, formContainer, binding_pageError, binding_pageProgress,
          registerButton, socialContainer, supportBtn);
    }
    // Example: if only support_btn is absent, the first eight lookups succeed, id ends as
    // R.id.support_btn, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
