/*
 * Wraps the toolbar_chat layout: a root Toolbar that contains an included user-info section, which
 * is bound as a nested ToolbarUserInfoBinding. bind checks that the include's root view is
 * present, then delegates to ToolbarUserInfoBinding.bind for the views inside it. A view missing
 * inside the include is therefore reported by that nested bind rather than here.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ToolbarChatBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ToolbarUserInfoBinding toolbarUserInfoL;

  private ToolbarChatBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull ToolbarUserInfoBinding toolbarUserInfoL) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarUserInfoL = toolbarUserInfoL;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters; attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.toolbar_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarChatBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure below can name the missing view.
    int id;
    missingId: {
      // toolbar and rootView are the same object, exposed under two names.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_user_info_l;
      View toolbarUserInfoL = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUserInfoL == null) {
        break missingId;
      }
      // The nested bind performs its own lookups and throws its own NullPointerException, naming
      // an ID from the included layout, if any of its views are missing.
      ToolbarUserInfoBinding binding_toolbarUserInfoL = ToolbarUserInfoBinding.bind(toolbarUserInfoL);

      return new ToolbarChatBinding((Toolbar) rootView, toolbar, binding_toolbarUserInfoL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
