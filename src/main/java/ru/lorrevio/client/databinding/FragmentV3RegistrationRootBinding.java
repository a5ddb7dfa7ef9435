/*
 * Binds the registration root layout: inflate builds the view tree from
 * fragment_v3_registration_root, and bind looks up fifteen required children by id and keeps them
 * as final fields next to the ConstraintLayout root. Callers use either inflate overload, or call
 * bind on a view that is already inflated. The private constructor is reached only from bind, so
 * an instance exists only when every child was found. A missing child stops construction with a
 * NullPointerException that names the resource. The object holds view references and nothing else.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.holo.TermsTextView;
import ru.lorrevio.client.ui.widget.progress.ProgressButton;

public final class FragmentV3RegistrationRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton female;

  @NonNull
  public final ProgressButton fingerprintButton;

  @NonNull
  public final Guideline lineBottom;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final Guideline lineTop;

  @NonNull
  public final ProgressButton loginButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final AppCompatTextView privacyBtn;

  @NonNull
  public final FrameLayout promoContainer;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatTextView recommendedTechnologiesBtn;

  @NonNull
  public final TermsTextView socialTermsView;

  @NonNull
  public final TextView title;

  /**
   * Stores the views bind has already found, unchanged and unchecked, which is why only bind calls
   * it.
   */
  private FragmentV3RegistrationRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton female, @NonNull ProgressButton fingerprintButton,
      @NonNull Guideline lineBottom, @NonNull Guideline lineLeft, @NonNull Guideline lineRight,
      @NonNull Guideline lineTop, @NonNull ProgressButton loginButton, @NonNull ImageView logo,
      @NonNull RadioButton male, @NonNull AppCompatTextView privacyBtn,
      @NonNull FrameLayout promoContainer, @NonNull RadioGroup radioGroup,
      @NonNull AppCompatTextView recommendedTechnologiesBtn, @NonNull TermsTextView socialTermsView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.female = female;
    this.fingerprintButton = fingerprintButton;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.lineTop = lineTop;
    this.loginButton = loginButton;
    this.logo = logo;
    this.male = male;
    this.privacyBtn = privacyBtn;
    this.promoContainer = promoContainer;
    this.radioGroup = radioGroup;
    this.recommendedTechnologiesBtn = recommendedTechnologiesBtn;
    this.socialTermsView = socialTermsView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3RegistrationRootBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater generates no LayoutParams for the root, so its layout_
    // attributes take effect only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3RegistrationRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root rather than the parent, which
    // is what bind needs; parent, when given, only supplies LayoutParams. Attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_v3_registration_root, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3RegistrationRootBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    // Labeled block: a failed lookup leaves it by break while id still holds the id that failed,
    // so the code after the block knows what to report. If login_button is absent, the six checks
    // before it pass, id becomes R.id.login_button, and the break skips the constructor.
    missingId: {
      id = R.id.female;
      // The checks run in a fixed order, so when several views are absent only the first in this
      // sequence is reported.
      RadioButton female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.fingerprint_button;
      ProgressButton fingerprintButton = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintButton == null) {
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

      id = R.id.login_button;
      ProgressButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.male;
      RadioButton male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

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

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recommended_technologies_btn;
      AppCompatTextView recommendedTechnologiesBtn = ViewBindings.findChildViewById(rootView, id);
      if (recommendedTechnologiesBtn == null) {
        break missingId;
      }

      id = R.id.social_terms_view;
      TermsTextView socialTermsView = ViewBindings.findChildViewById(rootView, id);
      if (socialTermsView == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentV3RegistrationRootBinding((ConstraintLayout) rootView, female,
          fingerprintButton, lineBottom, lineLeft, lineRight, lineTop, loginButton, logo, male,
          privacyBtn, promoContainer, radioGroup, recommendedTechnologiesBtn, socialTermsView,
          title);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message; if the
    // id is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout is checked once, when bind runs, so a missing view fails here and every public
    // field can be used without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
