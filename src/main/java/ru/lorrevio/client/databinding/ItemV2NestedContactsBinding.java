/*
 * Holds direct references to the views of the item_v2_nested_contacts layout, so callers can reach
 * the contacts list, the two title texts and the title row without repeated lookups. Either
 * inflate overload builds the layout and hands its root to bind. bind can also take a root
 * inflated elsewhere; it resolves each child once and returns an immutable holder. All four child
 * views are required.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ItemV2NestedContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contactsList;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final TextView msgCounter;

  @NonNull
  public final LinearLayout titleRoot;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ItemV2NestedContactsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contactsList, @NonNull TextView listTitle, @NonNull TextView msgCounter,
      @NonNull LinearLayout titleRoot) {
    this.rootView = rootView;
    this.contactsList = contactsList;
    this.listTitle = listTitle;
    this.msgCounter = msgCounter;
    this.titleRoot = titleRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemV2NestedContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemV2NestedContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply the root's layout params, but
    // returns the layout root itself rather than parent; attaching is done by hand so bind always
    // receives that root.
    View root = inflater.inflate(R.layout.item_v2_nested_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemV2NestedContactsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so when several views are missing, the one reported is the first
    // checked, for example contacts_list before list_title.
    missingId: {
      id = R.id.contacts_list;
      RecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
      if (contactsList == null) {
        break missingId;
      }

      id = R.id.list_title;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.msg_counter;
      TextView msgCounter = ViewBindings.findChildViewById(rootView, id);
      if (msgCounter == null) {
        break missingId;
      }

      id = R.id.title_root;
      LinearLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemV2NestedContactsBinding((LinearLayout) rootView, contactsList, listTitle,
          msgCounter, titleRoot);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
