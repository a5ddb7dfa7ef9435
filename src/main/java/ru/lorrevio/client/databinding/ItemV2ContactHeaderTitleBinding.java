/*
 * Binds the item_v2_contact_header_title layout, a FrameLayout holding one TextView, so callers
 * reach the text through contactsHeaderTitle. inflate builds the tree and passes its root to bind.
 * bind finds the TextView by ID and either returns a binding or throws, naming the ID.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ItemV2ContactHeaderTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contactsHeaderTitle;

  private ItemV2ContactHeaderTitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView contactsHeaderTitle) {
    this.rootView = rootView;
    this.contactsHeaderTitle = contactsHeaderTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemV2ContactHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemV2ContactHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is separate so bind receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.item_v2_contact_header_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemV2ContactHeaderTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a break here always means contacts_header_title was absent, and that
      // is the name reported.
      id = R.id.contacts_header_title;
      TextView contactsHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactsHeaderTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other type fails with
      // ClassCastException.
      return new ItemV2ContactHeaderTitleBinding((FrameLayout) rootView, contactsHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
