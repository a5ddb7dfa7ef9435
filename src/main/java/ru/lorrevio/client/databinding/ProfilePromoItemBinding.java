/*
 * Binds the profile_promo_item layout, either by inflating it or by wrapping an existing root, and
 * exposes an action text, icon, title and container as final fields. The inflate overloads inflate
 * detached, add the root to the parent only when asked, and hand the root to bind. bind uses the
 * root ConstraintLayout as serviceContainer and finds the other three views by id. The first
 * lookup that returns null leaves the labelled block and raises a NullPointerException naming that
 * id.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ProfilePromoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView serviceAction;

  @NonNull
  public final ConstraintLayout serviceContainer;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView serviceTitle;

  private ProfilePromoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView serviceAction, @NonNull ConstraintLayout serviceContainer,
      @NonNull ImageView serviceIcon, @NonNull TextView serviceTitle) {
    this.rootView = rootView;
    this.serviceAction = serviceAction;
    this.serviceContainer = serviceContainer;
    this.serviceIcon = serviceIcon;
    this.serviceTitle = serviceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePromoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a root that is not placed in any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePromoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so the view returned is the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.profile_promo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePromoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.service_action;
      TextView serviceAction = ViewBindings.findChildViewById(rootView, id);
      if (serviceAction == null) {
        break missingId;
      }

      // serviceContainer is the root itself rather than a child; the cast happens after
      // service_action is found, so a missing service_action is reported even if the root has the
      // wrong type.
      ConstraintLayout serviceContainer = (ConstraintLayout) rootView;

      id = R.id.service_icon;
      ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.service_title;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      // rootView and serviceContainer are the same ConstraintLayout instance.
      return new ProfilePromoItemBinding((ConstraintLayout) rootView, serviceAction,
          serviceContainer, serviceIcon, serviceTitle);
    }
    // id still holds the value of the failed lookup, and it is resolved to a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
