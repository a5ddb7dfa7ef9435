/*
 * Wraps the toolbar_shared_contact layout: a root Toolbar holding an included contact-info
 * section, exposed as a nested ToolbarSharedContactInfoBinding. bind first finds the include's
 * root by ID, then lets the nested binding resolve the icon and title inside it. The toolbar field
 * is simply the root cast to Toolbar.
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

public final class ToolbarSharedContactBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ToolbarSharedContactInfoBinding sharedContactInfo;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarSharedContactBinding(@NonNull Toolbar rootView,
      @NonNull ToolbarSharedContactInfoBinding sharedContactInfo, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.sharedContactInfo = sharedContactInfo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSharedContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSharedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so the inflater only uses the parent for layout parameters; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.toolbar_shared_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSharedContactBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.shared_contact_info;
      View sharedContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (sharedContactInfo == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException naming contact_icon or contact_title
      // if the include lacks them, so the message below covers only the include's root.
      ToolbarSharedContactInfoBinding binding_sharedContactInfo = ToolbarSharedContactInfoBinding.bind(sharedContactInfo);

      // This cast runs after the include is bound, so with a non-Toolbar root the nested lookups
      // still happen before ClassCastException is thrown.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarSharedContactBinding((Toolbar) rootView, binding_sharedContactInfo, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
