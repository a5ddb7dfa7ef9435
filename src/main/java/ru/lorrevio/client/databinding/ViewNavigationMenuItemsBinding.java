/*
 * Binds the five BottomNavigationItemView entries of the view_navigation_menu_items layout.
 * inflate places that layout directly into a required parent container. Because inflate then binds
 * parent, the stored root is that container, not a view created by inflation. bind checks
 * app_menu_events, app_menu_home, app_menu_line, app_menu_message and app_menu_profile in that
 * order and throws naming the first one absent. All five must be present for a binding to exist.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v2.view.menu.bottombar.BottomNavigationItemView;

public final class ViewNavigationMenuItemsBinding implements ViewBinding {
  /**
   * Held as a plain View because the root is whatever view bind receives; no cast is applied to
   * it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BottomNavigationItemView appMenuEvents;

  @NonNull
  public final BottomNavigationItemView appMenuHome;

  @NonNull
  public final BottomNavigationItemView appMenuLine;

  @NonNull
  public final BottomNavigationItemView appMenuMessage;

  @NonNull
  public final BottomNavigationItemView appMenuProfile;

  private ViewNavigationMenuItemsBinding(@NonNull View rootView,
      @NonNull BottomNavigationItemView appMenuEvents,
      @NonNull BottomNavigationItemView appMenuHome, @NonNull BottomNavigationItemView appMenuLine,
      @NonNull BottomNavigationItemView appMenuMessage,
      @NonNull BottomNavigationItemView appMenuProfile) {
    this.rootView = rootView;
    this.appMenuEvents = appMenuEvents;
    this.appMenuHome = appMenuHome;
    this.appMenuLine = appMenuLine;
    this.appMenuMessage = appMenuMessage;
    this.appMenuProfile = appMenuProfile;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationMenuItemsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating because the two-argument inflate attaches into parent and bind then
    // searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this inflate overload adds the content to parent; the returned view is
    // not needed since bind works on parent.
    inflater.inflate(R.layout.view_navigation_menu_items, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNavigationMenuItemsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends either in the return or in a break that leaves id on the failed
    // lookup. If app_menu_line is missing, events and home have passed and the message names
    // app_menu_line.
    missingId: {
      id = R.id.app_menu_events;
      BottomNavigationItemView appMenuEvents = ViewBindings.findChildViewById(rootView, id);
      if (appMenuEvents == null) {
        break missingId;
      }

      id = R.id.app_menu_home;
      BottomNavigationItemView appMenuHome = ViewBindings.findChildViewById(rootView, id);
      if (appMenuHome == null) {
        break missingId;
      }

      id = R.id.app_menu_line;
      BottomNavigationItemView appMenuLine = ViewBindings.findChildViewById(rootView, id);
      if (appMenuLine == null) {
        break missingId;
      }

      id = R.id.app_menu_message;
      BottomNavigationItemView appMenuMessage = ViewBindings.findChildViewById(rootView, id);
      if (appMenuMessage == null) {
        break missingId;
      }

      id = R.id.app_menu_profile;
      BottomNavigationItemView appMenuProfile = ViewBindings.findChildViewById(rootView, id);
      if (appMenuProfile == null) {
        break missingId;
      }

      // rootView is passed uncast, so the container type does not matter as long as the five ids
      // are found beneath it.
      return new ViewNavigationMenuItemsBinding(rootView, appMenuEvents, appMenuHome, appMenuLine,
          appMenuMessage, appMenuProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
