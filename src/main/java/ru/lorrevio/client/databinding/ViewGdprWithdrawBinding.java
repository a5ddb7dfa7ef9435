/*
 * Binds the description text and reject button of the view_gdpr_withdraw layout. inflate requires
 * a parent: it adds the layout's content into that container and then binds the container itself,
 * so getRoot returns the parent the caller passed in. bind checks gdpr_description, then
 * gdpr_reject_btn, and throws naming the first one absent.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ViewGdprWithdrawBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView gdprDescription;

  @NonNull
  public final Button gdprRejectBtn;

  private ViewGdprWithdrawBinding(@NonNull View rootView, @NonNull TextView gdprDescription,
      @NonNull Button gdprRejectBtn) {
    this.rootView = rootView;
    this.gdprDescription = gdprDescription;
    this.gdprRejectBtn = gdprRejectBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGdprWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before any inflation, because both the attaching inflate
    // call and the bind that follows operate on parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the new content to parent. Its return
    // value is not kept because bind searches parent directly.
    inflater.inflate(R.layout.view_gdpr_withdraw, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGdprWithdrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gdpr_description;
      TextView gdprDescription = ViewBindings.findChildViewById(rootView, id);
      if (gdprDescription == null) {
        break missingId;
      }

      id = R.id.gdpr_reject_btn;
      Button gdprRejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (gdprRejectBtn == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any view containing both ids can be
      // bound.
      return new ViewGdprWithdrawBinding(rootView, gdprDescription, gdprRejectBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
