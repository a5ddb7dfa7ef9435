/*
 * Wraps the fragment_feed_tabs layout so that its root LinearLayout and four required children (an
 * add button, a fragment container, a geo container and a toolbar container) are held in final
 * fields. Both inflate overloads lead to bind. bind finds each child and either builds the object
 * through the private constructor or throws a NullPointerException naming the first ID it could
 * not find. Callers reach the whole tree through getRoot.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentFeedTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton fabAdd;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FrameLayout geoContainer;

  @NonNull
  public final FrameLayout toolbarContainer;

  private FragmentFeedTabsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton fabAdd,
      @NonNull FragmentContainerView fragmentContainer, @NonNull FrameLayout geoContainer,
      @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.fragmentContainer = fragmentContainer;
    this.geoContainer = geoContainer;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated on its own and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to inform inflation, and attaching is done separately below; with
    // attachToParent true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_feed_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedTabsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this block with id still holding the ID just tried, and the lines after the
    // block turn that ID into the error message; the return inside is the only path that skips
    // them. Example: if geo_container and toolbar_container are both absent, the message names
    // geo_container, since it is tried first.
    missingId: {
      id = R.id.fab_add;
      ImageButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.geo_container;
      FrameLayout geoContainer = ViewBindings.findChildViewById(rootView, id);
      if (geoContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentFeedTabsBinding((LinearLayout) rootView, fabAdd, fragmentContainer,
          geoContainer, toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
