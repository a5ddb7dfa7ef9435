/*
 * Inflates the bottom-menu layout and binds its three required children: the bottom bar, the
 * fragment container and the compose menu host. bind checks them in that order and stops at the
 * first one absent, throwing with its resource name. Callers reach the LinearLayout root through
 * getRoot and the children through the final fields.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v2.view.menu.bottombar.BottomNavigationView;

/**
 * Typed access to the bottom bar, the fragment container and the compose menu host. All are
 * required, so no field is ever null.
 */
public final class FragmentBottomMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomBar;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ComposeView mainMenuHost;

  private FragmentBottomMenuBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomBar,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ComposeView mainMenuHost) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.fragmentContainer = fragmentContainer;
    this.mainMenuHost = mainMenuHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params. The caller attaches it later if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView because inflating with attach set to true would return parent,
    // not the layout root that bind searches.
    View root = inflater.inflate(R.layout.fragment_bottom_menu, parent, false);
    // An attachToParent of true needs a non-null parent, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If bottom_bar and fragment_container are found but main_menu_host is not, the break leaves
    // id at R.id.main_menu_host, so the message names that view.
    missingId: {
      id = R.id.bottom_bar;
      BottomNavigationView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.main_menu_host;
      ComposeView mainMenuHost = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuHost == null) {
        break missingId;
      }

      // Throws a ClassCastException if rootView is not a LinearLayout.
      return new FragmentBottomMenuBinding((LinearLayout) rootView, bottomBar, fragmentContainer,
          mainMenuHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
