/*
 * Wraps the toolbar_shared_contact_info layout, giving typed access to a contact icon and title
 * under a ConstraintLayout root. It is used on its own through inflate and also nested, since
 * ToolbarSharedContactBinding passes the included view straight to bind. bind looks up the icon,
 * then the title, and returns only when both are found.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ToolbarSharedContactInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView contactIcon;

  @NonNull
  public final AppCompatTextView contactTitle;

  private ToolbarSharedContactInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView contactIcon, @NonNull AppCompatTextView contactTitle) {
    this.rootView = rootView;
    this.contactIcon = contactIcon;
    this.contactTitle = contactTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSharedContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSharedContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attaching is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.toolbar_shared_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSharedContactInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure below can name the missing view.
    int id;
    missingId: {
      // The icon is checked first, so when both views are missing the exception names
      // contact_icon.
      id = R.id.contact_icon;
      AppCompatImageView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.contact_title;
      AppCompatTextView contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind, including one handed over by an enclosing
      // binding, to be a ConstraintLayout.
      return new ToolbarSharedContactInfoBinding((ConstraintLayout) rootView, contactIcon,
          contactTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
