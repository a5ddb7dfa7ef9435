/*
 * Inflates the developer notification-test layout and binds its single required Button,
 * internal_notification, under a LinearLayout root that getRoot returns. bind throws a
 * NullPointerException naming the button's resource when it is missing.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentDeveloperNotificationTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button internalNotification;

  private FragmentDeveloperNotificationTestBinding(@NonNull LinearLayout rootView,
      @NonNull Button internalNotification) {
    this.rootView = rootView;
    this.internalNotification = internalNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeveloperNotificationTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller gets a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeveloperNotificationTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than parent.
    // Attaching is done by addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_developer_notification_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeveloperNotificationTestBinding bind(@NonNull View rootView) {
    // The lookup is typed to Button, so the view with this id is expected to be a Button. A null
    // result means the id was not found under rootView.
    Button internalNotification = ViewBindings.findChildViewById(rootView,
        R.id.internal_notification);
    if (internalNotification == null) {
      String missingId = rootView.getResources().getResourceName(R.id.internal_notification);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws a ClassCastException if rootView is not a LinearLayout.
    return new FragmentDeveloperNotificationTestBinding((LinearLayout) rootView,
        internalNotification);
  }
}
