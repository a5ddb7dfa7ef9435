/*
 * Binds the fragment_v3_onboarding layout: registration and social-auth buttons, a login button, a
 * logo and images, a progress bar, terms text and four guidelines. Five fields, lineLeft,
 * lineRight, privacyBtn, recommendedTechnologiesBtn and terms, are looked up without a null check
 * and may be null; every other view is required. Both inflate methods end in bind, which either
 * returns a fully built instance or throws, naming the first required view it could not find. The
 * instance holds only the references found at bind time.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import ru.lorrevio.client.ui.widget.progress.MambaProgressBar;

/**
 * The private constructor means instances come only from bind, and the final fields always point
 * at the views found at that time.
 */
public final class FragmentV3OnboardingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button authMethodsButton;

    @NonNull
    public final ConstraintLayout buttonRegistration;

    @NonNull
    public final ConstraintLayout buttonSocialAuth;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final ImageView girl;

    @NonNull
    public final ImageView iconRegistration;

    @NonNull
    public final ImageView iconSocialAuth;

    @NonNull
    public final Guideline lineBottom;

    /**
     * May be null, because bind stores whatever the lookup returned; code using this guideline
     * must check it first.
     */
    @Nullable
    public final Guideline lineLeft;

    @Nullable
    public final Guideline lineRight;

    @NonNull
    public final Guideline lineTop;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView nothingPublishedText;

    /**
     * Nullable like the guidelines above, so setting a listener or text on it needs a null check.
     */
    @Nullable
    public final AppCompatTextView privacyBtn;

    /**
     * findChildViewById is generic, so a view of another class under progress_anim would throw
     * ClassCastException at the assignment in bind.
     */
    @NonNull
    public final MambaProgressBar progressAnim;

    @NonNull
    public final TextView promo;

    @Nullable
    public final AppCompatTextView recommendedTechnologiesBtn;

    @NonNull
    public final TermsTextView socialTermsView;

    /**
     * A nullable LinearLayout container, separate from the required socialTermsView.
     */
    @Nullable
    public final LinearLayout terms;

    @NonNull
    public final TextView textRegistration;

    @NonNull
    public final TextView textSocialAuth;

    /**
     * The parameter order must match the argument order in bind's constructor call. Many
     * parameters share a type (several ConstraintLayout, ImageView, Guideline and TextView), so
     * two swapped arguments would still compile.
     */
    private FragmentV3OnboardingBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button authMethodsButton, @NonNull ConstraintLayout buttonRegistration,
            @NonNull ConstraintLayout buttonSocialAuth,
            @NonNull ConstraintLayout contentContainer, @NonNull ImageView girl,
            @NonNull ImageView iconRegistration, @NonNull ImageView iconSocialAuth,
            @NonNull Guideline lineBottom, @Nullable Guideline lineLeft,
            @Nullable Guideline lineRight, @NonNull Guideline lineTop, @NonNull Button loginButton,
            @NonNull ImageView logo, @NonNull TextView nothingPublishedText,
            @Nullable AppCompatTextView privacyBtn, @NonNull MambaProgressBar progressAnim,
            @NonNull TextView promo, @Nullable AppCompatTextView recommendedTechnologiesBtn,
            @NonNull TermsTextView socialTermsView, @Nullable LinearLayout terms,
            @NonNull TextView textRegistration, @NonNull TextView textSocialAuth) {
        this.rootView = rootView;
        this.authMethodsButton = authMethodsButton;
        this.buttonRegistration = buttonRegistration;
        this.buttonSocialAuth = buttonSocialAuth;
        this.contentContainer = contentContainer;
        this.girl = girl;
        this.iconRegistration = iconRegistration;
        this.iconSocialAuth = iconSocialAuth;
        this.lineBottom = lineBottom;
        this.lineLeft = lineLeft;
        this.lineRight = lineRight;
        this.lineTop = lineTop;
        this.loginButton = loginButton;
        this.logo = logo;
        this.nothingPublishedText = nothingPublishedText;
        this.privacyBtn = privacyBtn;
        this.progressAnim = progressAnim;
        this.promo = promo;
        this.recommendedTechnologiesBtn = recommendedTechnologiesBtn;
        this.socialTermsView = socialTermsView;
        this.terms = terms;
        this.textRegistration = textRegistration;
        this.textSocialAuth = textSocialAuth;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentV3OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentV3OnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, with the parent used only for layout params;
        // attachment, when asked for, is done just below.
        View root = inflater.inflate(R.layout.fragment_v3_onboarding, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentV3OnboardingBinding bind(@NonNull View rootView) {
        // Looks up each view in order; optional views may be null, the first missing
        // required one is reported by its ID.
        int id;
        // After a break, id holds the ID of the failed required lookup; optional lookups never
        // break, so they cannot end up in the message.
        missingId: {
            id = R.id.auth_methods_button;
            Button authMethodsButton = ViewBindings.findChildViewById(rootView, id);
            if (authMethodsButton == null) {
                break missingId;
            }

            id = R.id.button_registration;
            ConstraintLayout buttonRegistration = ViewBindings.findChildViewById(rootView, id);
            if (buttonRegistration == null) {
                break missingId;
            }

            id = R.id.button_social_auth;
            ConstraintLayout buttonSocialAuth = ViewBindings.findChildViewById(rootView, id);
            if (buttonSocialAuth == null) {
                break missingId;
            }

            id = R.id.content_container;
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.girl;
            ImageView girl = ViewBindings.findChildViewById(rootView, id);
            if (girl == null) {
                break missingId;
            }

            id = R.id.icon_registration;
            ImageView iconRegistration = ViewBindings.findChildViewById(rootView, id);
            if (iconRegistration == null) {
                break missingId;
            }

            id = R.id.icon_social_auth;
            ImageView iconSocialAuth = ViewBindings.findChildViewById(rootView, id);
            if (iconSocialAuth == null) {
                break missingId;
            }

            id = R.id.line_bottom;
            Guideline lineBottom = ViewBindings.findChildViewById(rootView, id);
            if (lineBottom == null) {
                break missingId;
            }

            id = R.id.line_left;
            // There is no check here: a missing left guideline leaves lineLeft null and the method
            // carries on.
            Guideline lineLeft = ViewBindings.findChildViewById(rootView, id);

            id = R.id.line_right;
            // The same holds for the right guideline: null is kept as is.
            Guideline lineRight = ViewBindings.findChildViewById(rootView, id);

            id = R.id.line_top;
            // Required again; id has been reassigned, so a failure here reports line_top, not one
            // of the optional guidelines.
            Guideline lineTop = ViewBindings.findChildViewById(rootView, id);
            if (lineTop == null) {
                break missingId;
            }

            id = R.id.login_button;
            Button loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.nothing_published_text;
            TextView nothingPublishedText = ViewBindings.findChildViewById(rootView, id);
            if (nothingPublishedText == null) {
                break missingId;
            }

            id = R.id.privacy_btn;
            // Optional; because the next required lookup reassigns id before any break, this ID
            // never appears in an error.
            AppCompatTextView privacyBtn = ViewBindings.findChildViewById(rootView, id);

            id = R.id.progress_anim;
            MambaProgressBar progressAnim = ViewBindings.findChildViewById(rootView, id);
            if (progressAnim == null) {
                break missingId;
            }

            id = R.id.promo;
            TextView promo = ViewBindings.findChildViewById(rootView, id);
            if (promo == null) {
                break missingId;
            }

            id = R.id.recommended_technologies_btn;
            // Optional, and handled the same way as privacyBtn.
            AppCompatTextView recommendedTechnologiesBtn = ViewBindings.findChildViewById(rootView, id);

            id = R.id.social_terms_view;
            TermsTextView socialTermsView = ViewBindings.findChildViewById(rootView, id);
            if (socialTermsView == null) {
                break missingId;
            }

            id = R.id.terms;
            // The last optional lookup; text_registration reassigns id right after it.
            LinearLayout terms = ViewBindings.findChildViewById(rootView, id);

            id = R.id.text_registration;
            TextView textRegistration = ViewBindings.findChildViewById(rootView, id);
            if (textRegistration == null) {
                break missingId;
            }

            id = R.id.text_social_auth;
            TextView textSocialAuth = ViewBindings.findChildViewById(rootView, id);
            if (textSocialAuth == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root. The nullable references are passed
            // through unchanged, in the constructor's parameter order.
            return new FragmentV3OnboardingBinding((ConstraintLayout) rootView, authMethodsButton,
                    buttonRegistration, buttonSocialAuth, contentContainer, girl, iconRegistration,
                    iconSocialAuth, lineBottom, lineLeft, lineRight, lineTop, loginButton, logo,
                    nothingPublishedText, privacyBtn, progressAnim, promo, recommendedTechnologiesBtn,
                    socialTermsView, terms, textRegistration, textSocialAuth);
        }
        // Example: if line_left and line_right are absent but everything else is present, nothing
        // is thrown and both fields are null. If line_top is also absent, the break happens with
        // id equal to R.id.line_top, and the message names line_top.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
