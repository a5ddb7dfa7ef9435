/*
 * Binds the view_toolbar_action_mode layout, whose root is a Toolbar, together with the one child
 * it requires, icons_container. inflate produces the Toolbar root and passes it to bind. bind
 * throws naming icons_container if that view is absent, and otherwise stores the root both as
 * rootView and as toolbar.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ViewToolbarActionModeBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final LinearLayout iconsContainer;

  /**
   * Not found by id: bind assigns the cast root here, so this field and getRoot return the same
   * Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  private ViewToolbarActionModeBinding(@NonNull Toolbar rootView,
      @NonNull LinearLayout iconsContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.iconsContainer = iconsContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarActionModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarActionModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for layout params, then added to parent when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_toolbar_action_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarActionModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icons_container;
      LinearLayout iconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconsContainer == null) {
        break missingId;
      }

      // The Toolbar cast runs only after icons_container is found. A root of another type fails
      // with ClassCastException rather than the missing-id message.
      Toolbar toolbar = (Toolbar) rootView;

      return new ViewToolbarActionModeBinding((Toolbar) rootView, iconsContainer, toolbar);
    }
    // Reached only when icons_container is missing, since id is assigned just once in this block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
