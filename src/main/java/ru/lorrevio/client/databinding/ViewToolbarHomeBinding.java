/*
 * Binds the view_toolbar_home layout and exposes a RecyclerView of tabs and a Toolbar, both found
 * by id. The layout is inflated directly into a required parent, which then serves as the root
 * that bind searches. A binding can therefore also be made over any existing view that already
 * holds both ids.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ViewToolbarHomeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView tabsRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ViewToolbarHomeBinding(@NonNull View rootView,
      @NonNull RecyclerView tabsRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.tabsRecyclerView = tabsRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_toolbar_home, parent);
    // bind receives parent, not the inflated view, because the layout's views were added into
    // parent and have no separate root to return.
    return bind(parent);
  }

  @NonNull
  public static ViewToolbarHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tabs_recycler_view;
      RecyclerView tabsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabsRecyclerView == null) {
        break missingId;
      }

      // This lookup runs only after the tabs list is found, so when both ids are missing the error
      // names tabs_recycler_view.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ViewToolbarHomeBinding(rootView, tabsRecyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
