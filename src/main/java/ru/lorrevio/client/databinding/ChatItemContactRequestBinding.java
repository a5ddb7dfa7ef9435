/*
 * Binds the chat_item_contact_request layout: a ConstraintLayout root with a ContactRequestBadge,
 * an AppCompatTextView message and a View held as middle. bind looks these up by id in that order
 * and stops at the first missing one, reporting its resource name in a NullPointerException.
 * inflate builds the tree first, optionally adds it to a parent, and then delegates to bind.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v3.ui.widgets.ContactRequestBadge;

public final class ChatItemContactRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContactRequestBadge contactRequestBadge;

  @NonNull
  public final AppCompatTextView contactRequestMessage;

  @NonNull
  public final View middle;

  private ChatItemContactRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactRequestBadge contactRequestBadge,
      @NonNull AppCompatTextView contactRequestMessage, @NonNull View middle) {
    this.rootView = rootView;
    this.contactRequestBadge = contactRequestBadge;
    this.contactRequestMessage = contactRequestMessage;
    this.middle = middle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemContactRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemContactRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_contact_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemContactRequestBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that, after a break, the code below can turn the failed
    // id into a readable name through getResourceName. For instance, a layout lacking
    // contact_request_message yields a message naming that id, even if middle is also absent.
    missingId: {
      id = R.id.contact_request_badge;
      ContactRequestBadge contactRequestBadge = ViewBindings.findChildViewById(rootView, id);
      if (contactRequestBadge == null) {
        break missingId;
      }

      id = R.id.contact_request_message;
      AppCompatTextView contactRequestMessage = ViewBindings.findChildViewById(rootView, id);
      if (contactRequestMessage == null) {
        break missingId;
      }

      id = R.id.middle;
      View middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      // The constructor is reached only after all three lookups succeed, so every public field is
      // non-null.
      return new ChatItemContactRequestBinding((ConstraintLayout) rootView, contactRequestBadge,
          contactRequestMessage, middle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
