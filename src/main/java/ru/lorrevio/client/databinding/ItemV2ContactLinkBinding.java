/*
 * Binds the item_v2_contact_link layout: a FrameLayout root holding a PhotoIcon and a counter
 * TextView. inflate creates the tree and passes it to bind, which resolves both children by ID in
 * order and throws at the first one absent, naming it. Otherwise bind returns an instance holding
 * all three views.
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
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon;

public final class ItemV2ContactLinkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoIcon contactIcon;

  @NonNull
  public final TextView contactMsgCounter;

  private ItemV2ContactLinkBinding(@NonNull FrameLayout rootView, @NonNull PhotoIcon contactIcon,
      @NonNull TextView contactMsgCounter) {
    this.rootView = rootView;
    this.contactIcon = contactIcon;
    this.contactMsgCounter = contactMsgCounter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemV2ContactLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemV2ContactLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_v2_contact_link, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it; false leaves adding
    // the view to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemV2ContactLinkBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so if contact_icon exists but contact_msg_counter does not, the
    // break leaves id at the counter and the message names it.
    missingId: {
      id = R.id.contact_icon;
      PhotoIcon contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.contact_msg_counter;
      TextView contactMsgCounter = ViewBindings.findChildViewById(rootView, id);
      if (contactMsgCounter == null) {
        break missingId;
      }

      return new ItemV2ContactLinkBinding((FrameLayout) rootView, contactIcon, contactMsgCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
