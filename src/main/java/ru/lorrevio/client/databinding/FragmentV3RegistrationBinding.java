/*
 * Binds the registration screen's layout, whose root is a ScrollView, to eighteen typed child
 * fields. Callers inflate through either overload, which hands the root to bind, or call bind
 * directly on a view they already hold. bind checks every required child in declaration order and
 * stops at the first missing one, naming its id in a NullPointerException. The progress view is
 * wrapped in its own nested binding. The instance is built only when all eighteen children are
 * present.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.holo.TermsTextView;

public final class FragmentV3RegistrationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout authMethodsContainer;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView foundText;

  @NonNull
  public final ImageView iconRegistration;

  /**
   * The four guidelines are looked up and kept like any other child, so removing one from the
   * layout makes bind throw even though guidelines draw nothing.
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
  public final TextView nothingPublishedText;

  /**
   * This is a nested binding over the progress view, not the view itself; its own children are
   * reached through it.
   */
  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final AppCompatTextView privacyBtn;

  @NonNull
  public final FrameLayout promoContainer;

  /**
   * The save button is held as a ConstraintLayout, so any click handling must be set on this
   * container rather than on a Button.
   */
  @NonNull
  public final ConstraintLayout saveBtn;

  /**
   * TermsTextView is a project widget; bind only needs the view with that id to be of this type
   * for the assignment to hold.
   */
  @NonNull
  public final TermsTextView socialTermsView;

  @NonNull
  public final TextView socialText;

  @NonNull
  public final TextView textRegistration;

  /**
   * Private, so bind is the only way to get an instance. The parameter order must match the
   * argument order in bind's final call, because several parameters share a type and a swap would
   * still compile.
   */
  private FragmentV3RegistrationBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout authMethodsContainer, @NonNull AppCompatEditText email,
      @NonNull TextInputLayout emailLayout, @NonNull TextView emailText,
      @NonNull TextView foundText, @NonNull ImageView iconRegistration,
      @NonNull Guideline lineBottom, @NonNull Guideline lineLeft, @NonNull Guideline lineRight,
      @NonNull Guideline lineTop, @NonNull TextView nothingPublishedText,
      @NonNull PageProgressAnimBinding pageProgress, @NonNull AppCompatTextView privacyBtn,
      @NonNull FrameLayout promoContainer, @NonNull ConstraintLayout saveBtn,
      @NonNull TermsTextView socialTermsView, @NonNull TextView socialText,
      @NonNull TextView textRegistration) {
    this.rootView = rootView;
    this.authMethodsContainer = authMethodsContainer;
    this.email = email;
    this.emailLayout = emailLayout;
    this.emailText = emailText;
    this.foundText = foundText;
    this.iconRegistration = iconRegistration;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.lineTop = lineTop;
    this.nothingPublishedText = nothingPublishedText;
    this.pageProgress = pageProgress;
    this.privacyBtn = privacyBtn;
    this.promoContainer = promoContainer;
    this.saveBtn = saveBtn;
    this.socialTermsView = socialTermsView;
    this.socialText = socialText;
    this.textRegistration = textRegistration;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3RegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout keeps no parent layout params, so the caller must supply them when
    // adding the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3RegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent. That
    // root is what bind needs; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_v3_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3RegistrationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so the error path below can report whichever lookup
      // failed last.
      id = R.id.auth_methods_container;
      LinearLayout authMethodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (authMethodsContainer == null) {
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

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.found_text;
      TextView foundText = ViewBindings.findChildViewById(rootView, id);
      if (foundText == null) {
        break missingId;
      }

      id = R.id.icon_registration;
      ImageView iconRegistration = ViewBindings.findChildViewById(rootView, id);
      if (iconRegistration == null) {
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

      id = R.id.nothing_published_text;
      TextView nothingPublishedText = ViewBindings.findChildViewById(rootView, id);
      if (nothingPublishedText == null) {
        break missingId;
      }

      // The progress view is fetched as a plain View because its binding class, not a widget type,
      // represents it in this binding.
      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, before the later lookups, so a problem inside
      // the progress layout surfaces before any of the views that follow.
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.privacy_btn;
      AppCompatTextView privacyBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyBtn == null) {
        break missingId;
      }

      id = R.id.promo_container;
      FrameLayout promoContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoContainer == null) {
        break missingId;
      }

      id = R.id.save_btn;
      ConstraintLayout saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.social_terms_view;
      TermsTextView socialTermsView = ViewBindings.findChildViewById(rootView, id);
      if (socialTermsView == null) {
        break missingId;
      }

      id = R.id.social_text;
      TextView socialText = ViewBindings.findChildViewById(rootView, id);
      if (socialText == null) {
        break missingId;
      }

      id = R.id.text_registration;
      TextView textRegistration = ViewBindings.findChildViewById(rootView, id);
      if (textRegistration == null) {
        break missingId;
      }

      // The ScrollView cast runs only after every lookup succeeds; a root of another type with all
      // children present throws ClassCastException here.
      return new FragmentV3RegistrationBinding((ScrollView) rootView, authMethodsContainer, email,
          emailLayout, emailText, foundText, iconRegistration, lineBottom, lineLeft, lineRight,
          lineTop, nothingPublishedText, binding_pageProgress, privacyBtn, promoContainer, saveBtn,
          socialTermsView, socialText, textRegistration);
    }
    // If, say, only save_btn is missing, every earlier lookup succeeds and id still holds
    // save_btn's id, which is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
