/*
 * Binds the confirm button, description text and icon of the verification_result_fragment layout,
 * whose root is a ConstraintLayout. inflate produces that root and passes it to bind. bind fetches
 * btn_ok, description and icon in that order and throws naming the first missing id, or else
 * builds the binding.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class VerificationResultFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private VerificationResultFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOk, @NonNull TextView description, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.description = description;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but attached by hand only when
    // asked. bind then receives the inflated root itself.
    View root = inflater.inflate(R.layout.verification_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationResultFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the return and falls through to the exception,
    // with id still holding the failed lookup. If only icon is missing, the message names the icon
    // resource.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // icon is resolved through com.facebook.R rather than the imported R, unlike the two ids
      // before it.
      id = com.facebook.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after the lookups, so a root of another type raises
      // ClassCastException instead of the missing-id message.
      return new VerificationResultFragmentBinding((ConstraintLayout) rootView, btnOk, description,
          icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
