/*
 * Wraps the toolbar_user_info layout: a user photo icon, a name-and-age line, a last-visit line,
 * and a typing-status area with animated dots, all under a ConstraintLayout root that is also
 * exposed as toolbarTeaser. bind resolves seven child views in a fixed order, stops at the first
 * missing one and reports its ID. It runs either after inflate or from ToolbarChatBinding, which
 * passes it the root of the included user-info section, so the same lookups serve both paths.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView;
import ru.lorrevio.client.ui.widget.progress.MambaAnimatedDots;
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon;

public final class ToolbarUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MambaAnimatedDots dots;

  @NonNull
  public final ConstraintLayout toolbarTeaser;

  @NonNull
  public final TextView typeStatus;

  @NonNull
  public final ConstraintLayout typeStatusContainer;

  @NonNull
  public final PhotoIcon userIcon;

  @NonNull
  public final TextView userLastVisit;

  @NonNull
  public final NameAgeIndicatorsTextView userNameAge;

  @NonNull
  public final ConstraintLayout userNameContainer;

  private ToolbarUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MambaAnimatedDots dots, @NonNull ConstraintLayout toolbarTeaser,
      @NonNull TextView typeStatus, @NonNull ConstraintLayout typeStatusContainer,
      @NonNull PhotoIcon userIcon, @NonNull TextView userLastVisit,
      @NonNull NameAgeIndicatorsTextView userNameAge,
      @NonNull ConstraintLayout userNameContainer) {
    this.rootView = rootView;
    this.dots = dots;
    this.toolbarTeaser = toolbarTeaser;
    this.typeStatus = typeStatus;
    this.typeStatusContainer = typeStatusContainer;
    this.userIcon = userIcon;
    this.userLastVisit = userLastVisit;
    this.userNameAge = userNameAge;
    this.userNameContainer = userNameContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout parameters; with
    // attachToParent true, addView requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure below can name the missing view.
    int id;
    missingId: {
      // Lookups run in the order dots, type_status, type_status_container, user_icon,
      // user_last_visit, user_name_age, user_name_container; when several views are absent, the
      // earliest in this order is the one named in the exception.
      id = R.id.dots;
      MambaAnimatedDots dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      // toolbarTeaser is the root rather than a looked-up child, so rootView and toolbarTeaser
      // refer to the same view.
      ConstraintLayout toolbarTeaser = (ConstraintLayout) rootView;

      id = R.id.type_status;
      TextView typeStatus = ViewBindings.findChildViewById(rootView, id);
      if (typeStatus == null) {
        break missingId;
      }

      id = R.id.type_status_container;
      // The generic lookup takes its return type from the assignment, so a view with this ID that
      // is not a ConstraintLayout fails with ClassCastException instead of the missing-view
      // message.
      ConstraintLayout typeStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (typeStatusContainer == null) {
        break missingId;
      }

      id = R.id.user_icon;
      PhotoIcon userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_last_visit;
      TextView userLastVisit = ViewBindings.findChildViewById(rootView, id);
      if (userLastVisit == null) {
        break missingId;
      }

      id = R.id.user_name_age;
      NameAgeIndicatorsTextView userNameAge = ViewBindings.findChildViewById(rootView, id);
      if (userNameAge == null) {
        break missingId;
      }

      id = R.id.user_name_container;
      ConstraintLayout userNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (userNameContainer == null) {
        break missingId;
      }

      // The first argument and toolbarTeaser are the same object, so the binding stores the root
      // twice.
      return new ToolbarUserInfoBinding((ConstraintLayout) rootView, dots, toolbarTeaser, typeStatus,
          typeStatusContainer, userIcon, userLastVisit, userNameAge, userNameContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
