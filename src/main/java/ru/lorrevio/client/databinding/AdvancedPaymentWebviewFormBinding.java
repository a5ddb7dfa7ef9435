/*
 * Binds the advanced_payment_webview_form layout to typed fields: a user agreement text view and a
 * WebView under a ConstraintLayout root. inflate creates the tree and calls bind. bind finds both
 * children by id, agreement first, and throws NullPointerException naming the first one that is
 * missing.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class AdvancedPaymentWebviewFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adpUserAgreement;

  @NonNull
  public final WebView adpWebview;

  private AdvancedPaymentWebviewFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adpUserAgreement, @NonNull WebView adpWebview) {
    this.rootView = rootView;
    this.adpUserAgreement = adpUserAgreement;
    this.adpWebview = adpWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvancedPaymentWebviewFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvancedPaymentWebviewFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so the call returns the form's own root, which bind then
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.advanced_payment_webview_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvancedPaymentWebviewFormBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.adp_user_agreement;
      TextView adpUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (adpUserAgreement == null) {
        break missingId;
      }

      // This lookup runs only when the agreement view was found, so if both are absent the error
      // names adp_user_agreement, not adp_webview.
      id = R.id.adp_webview;
      WebView adpWebview = ViewBindings.findChildViewById(rootView, id);
      if (adpWebview == null) {
        break missingId;
      }

      return new AdvancedPaymentWebviewFormBinding((ConstraintLayout) rootView, adpUserAgreement,
          adpWebview);
    }
    // getResourceName maps the stored id back to its resource name so the exception message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
