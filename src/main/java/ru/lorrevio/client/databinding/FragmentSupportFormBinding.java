/*
 * Wraps the support-form layout in a holder of typed references. It covers the name, login, email
 * and description fields with their input layouts and counter, an attach button and preview with a
 * remove button, a send button, an error text, and nested holders for the error page and the
 * progress page. bind checks seventeen child ids below the root in a fixed order and turns each of
 * the two included subtrees into a nested binding as soon as it is found. The holder is built only
 * when every lookup succeeds. The first missing id becomes a NullPointerException naming it, and
 * the root must be a FrameLayout.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.mail.love.R;

public final class FragmentSupportFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton attachBtn;

  @NonNull
  public final FrameLayout attachLayout;

  @NonNull
  public final AppCompatImageView attachedImage;

  /**
   * A ScrollView found by id below the root; it is a different view from the FrameLayout that
   * getRoot returns.
   */
  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final AppCompatEditText description;

  @NonNull
  public final AppCompatTextView descriptionCounter;

  @NonNull
  public final AppCompatEditText email;

  /**
   * Each edit text and its TextInputLayout are separate lookups, so both ids must be present for
   * bind to succeed.
   */
  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final AppCompatEditText login;

  @NonNull
  public final TextInputLayout loginLayout;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final TextInputLayout nameLayout;

  /**
   * Nested holder over the subtree found under page_error; bind builds it before the later lookups
   * run.
   */
  @NonNull
  public final PageErrorMaterialBinding pageError;

  /**
   * Nested holder over the subtree found under page_progress.
   */
  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final AppCompatImageButton removePhotoBtn;

  /**
   * Typed as the framework Button rather than an AppCompat class. The view under send_form_btn
   * must be a Button or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Button sendFormBtn;

  @NonNull
  public final AppCompatTextView textError;

  private FragmentSupportFormBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton attachBtn, @NonNull FrameLayout attachLayout,
      @NonNull AppCompatImageView attachedImage, @NonNull ScrollView contentLayout,
      @NonNull AppCompatEditText description, @NonNull AppCompatTextView descriptionCounter,
      @NonNull AppCompatEditText email, @NonNull TextInputLayout emailLayout,
      @NonNull AppCompatEditText login, @NonNull TextInputLayout loginLayout,
      @NonNull AppCompatEditText name, @NonNull TextInputLayout nameLayout,
      @NonNull PageErrorMaterialBinding pageError, @NonNull PageProgressAnimBinding pageProgress,
      @NonNull AppCompatImageButton removePhotoBtn, @NonNull Button sendFormBtn,
      @NonNull AppCompatTextView textError) {
    this.rootView = rootView;
    this.attachBtn = attachBtn;
    this.attachLayout = attachLayout;
    this.attachedImage = attachedImage;
    this.contentLayout = contentLayout;
    this.description = description;
    this.descriptionCounter = descriptionCounter;
    this.email = email;
    this.emailLayout = emailLayout;
    this.login = login;
    this.loginLayout = loginLayout;
    this.name = name;
    this.nameLayout = nameLayout;
    this.pageError = pageError;
    this.pageProgress = pageProgress;
    this.removePhotoBtn = removePhotoBtn;
    this.sendFormBtn = sendFormBtn;
    this.textError = textError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated FrameLayout instead of the parent, and bind
    // needs that view as its root. The parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_support_form, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportFormBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // A successful lookup falls through to the return inside this block, so the code after the
    // block runs only after a break.
    missingId: {
      id = R.id.attach_btn;
      AppCompatButton attachBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachBtn == null) {
        break missingId;
      }

      id = R.id.attach_layout;
      FrameLayout attachLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachLayout == null) {
        break missingId;
      }

      id = R.id.attached_image;
      AppCompatImageView attachedImage = ViewBindings.findChildViewById(rootView, id);
      if (attachedImage == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.description;
      // The generic lookup casts to the declared type. A view under this id that is not an
      // AppCompatEditText throws ClassCastException here rather than giving null.
      AppCompatEditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_counter;
      AppCompatTextView descriptionCounter = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCounter == null) {
        break missingId;
      }

      id = R.id.email;
      AppCompatEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.login;
      AppCompatEditText login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_layout;
      TextInputLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_layout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.page_error;
      // Found as a plain View because the included subtree is wrapped by its own binding on the
      // next step.
      View pageError = ViewBindings.findChildViewById(rootView, id);
      if (pageError == null) {
        break missingId;
      }
      // Built before page_progress and the later ids are checked, so anything this nested bind
      // throws comes ahead of those lookups.
      PageErrorMaterialBinding binding_pageError = PageErrorMaterialBinding.bind(pageError);

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      // Follows the same pattern as page_error: the subtree found above is wrapped in its own
      // holder.
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.remove_photo_btn;
      AppCompatImageButton removePhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (removePhotoBtn == null) {
        break missingId;
      }

      id = R.id.send_form_btn;
      Button sendFormBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendFormBtn == null) {
        break missingId;
      }

      id = R.id.text_error;
      AppCompatTextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      // The root is cast without a check, and a layout whose root is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentSupportFormBinding((FrameLayout) rootView, attachBtn, attachLayout,
          attachedImage, contentLayout, description, descriptionCounter, email, emailLayout, login,
          loginLayout, name, nameLayout, binding_pageError, binding_pageProgress, removePhotoBtn,
          sendFormBtn, textError);
    }
    // id holds the value set just before the break. If both email and login were missing, the
    // message names email, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
