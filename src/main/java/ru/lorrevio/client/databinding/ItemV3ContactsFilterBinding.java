/*
 * Binds the item_v3_contacts_filter layout, a FrameLayout root holding one title text. inflate
 * creates the layout and hands its root to bind. bind treats the root itself as the filter
 * container and looks up only the title, failing with the title's resource name when it is absent.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ItemV3ContactsFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final FrameLayout filterContainer;

  @NonNull
  public final AppCompatTextView filterTitle;

  private ItemV3ContactsFilterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout filterContainer, @NonNull AppCompatTextView filterTitle) {
    this.rootView = rootView;
    this.filterContainer = filterContainer;
    this.filterTitle = filterTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemV3ContactsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemV3ContactsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root comes back, with parent only supplying layout
    // params; it is added to parent by hand when requested.
    View root = inflater.inflate(R.layout.item_v3_contacts_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemV3ContactsFilterBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Assigned before any id is set, so this step cannot break out; a root of another type
      // throws ClassCastException instead.
      FrameLayout filterContainer = (FrameLayout) rootView;

      id = R.id.filter_title;
      AppCompatTextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      return new ItemV3ContactsFilterBinding((FrameLayout) rootView, filterContainer, filterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
