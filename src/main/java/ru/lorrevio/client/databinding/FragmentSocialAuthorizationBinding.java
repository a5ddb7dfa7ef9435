/*
 * Wraps the social-authorization layout in a holder with one typed field per required view, so
 * callers reach each view without doing their own id lookups. Both inflate overloads end in bind.
 * bind searches below the root for each id in a fixed order and builds the holder only when every
 * lookup succeeds. The root must be a LinearLayout, because bind casts it without a check.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.holo.TermsTextView;

public final class FragmentSocialAuthorizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout authMethodsContainer;

  @NonNull
  public final TextView nothingPublishedText;

  /**
   * Holds the same LinearLayout object as rootView, because bind passes the one root for both.
   */
  @NonNull
  public final LinearLayout socialAuthRoot;

  /**
   * Typed as a plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View socialMailruDeliver;

  @NonNull
  public final TextView socialMailruText;

  @NonNull
  public final TermsTextView socialTermsView;

  private FragmentSocialAuthorizationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout authMethodsContainer, @NonNull TextView nothingPublishedText,
      @NonNull LinearLayout socialAuthRoot, @NonNull View socialMailruDeliver,
      @NonNull TextView socialMailruText, @NonNull TermsTextView socialTermsView) {
    this.rootView = rootView;
    this.authMethodsContainer = authMethodsContainer;
    this.nothingPublishedText = nothingPublishedText;
    this.socialAuthRoot = socialAuthRoot;
    this.socialMailruDeliver = socialMailruDeliver;
    this.socialMailruText = socialMailruText;
    this.socialTermsView = socialTermsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root rather than the
    // parent, which bind needs; the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_social_authorization, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // fails; the one-argument overload never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialAuthorizationBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Each lookup that succeeds falls through to the return inside this block, so the code after
    // the block runs only after a break.
    missingId: {
      id = R.id.auth_methods_container;
      LinearLayout authMethodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (authMethodsContainer == null) {
        break missingId;
      }

      id = R.id.nothing_published_text;
      TextView nothingPublishedText = ViewBindings.findChildViewById(rootView, id);
      if (nothingPublishedText == null) {
        break missingId;
      }

      // The root is taken as is rather than looked up, and a root of any other type throws
      // ClassCastException here.
      LinearLayout socialAuthRoot = (LinearLayout) rootView;

      id = R.id.social_mailru_deliver;
      View socialMailruDeliver = ViewBindings.findChildViewById(rootView, id);
      if (socialMailruDeliver == null) {
        break missingId;
      }

      id = R.id.social_mailru_text;
      TextView socialMailruText = ViewBindings.findChildViewById(rootView, id);
      if (socialMailruText == null) {
        break missingId;
      }

      id = R.id.social_terms_view;
      TermsTextView socialTermsView = ViewBindings.findChildViewById(rootView, id);
      if (socialTermsView == null) {
        break missingId;
      }

      return new FragmentSocialAuthorizationBinding((LinearLayout) rootView, authMethodsContainer,
          nothingPublishedText, socialAuthRoot, socialMailruDeliver, socialMailruText,
          socialTermsView);
    }
    // id holds the last value assigned before the break; with both nothing_published_text and
    // social_terms_view missing, the message names nothing_published_text, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
