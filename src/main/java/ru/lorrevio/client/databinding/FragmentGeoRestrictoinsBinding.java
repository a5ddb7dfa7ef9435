/*
 * Wraps fragment_geo_restrictoins: a ConstraintLayout root with geo and toolbar FrameLayouts, plus
 * a page_progress view that is kept as a PageProgressAnimBinding. inflate passes the new tree to
 * bind. bind resolves the children in the order geo_container, page_progress, toolbar_container
 * and throws a NullPointerException naming the first one absent.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentGeoRestrictoinsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout geoContainer;

  /**
   * Holds a nested binding rather than the view itself, so callers go through that binding instead
   * of a raw View.
   */
  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final FrameLayout toolbarContainer;

  private FragmentGeoRestrictoinsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout geoContainer, @NonNull PageProgressAnimBinding pageProgress,
      @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.geoContainer = geoContainer;
    this.pageProgress = pageProgress;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeoRestrictoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeoRestrictoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs inflation only; attaching waits for the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_geo_restrictoins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeoRestrictoinsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.geo_container;
      FrameLayout geoContainer = ViewBindings.findChildViewById(rootView, id);
      if (geoContainer == null) {
        break missingId;
      }

      id = R.id.page_progress;
      // Looked up as a plain View, because the field keeps the binding built from it, not the
      // view.
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      // Reached only once page_progress exists. After this, id moves on to toolbar_container, so a
      // later miss is reported under that ID and not under page_progress.
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentGeoRestrictoinsBinding((ConstraintLayout) rootView, geoContainer,
          binding_pageProgress, toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
