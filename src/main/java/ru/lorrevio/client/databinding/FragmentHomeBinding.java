/*
 * Wraps fragment_home: a ConstraintLayout root holding error, geo and toolbar FrameLayouts, a
 * NonSwipableViewPager, and a page_error_v2 view kept as a PageErrorMaterialBinding. inflate
 * creates the tree and passes it to bind. bind resolves the five children in the order they are
 * declared and either builds the binding or throws a NullPointerException naming the first missing
 * ID.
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
import ru.lorrevio.client.v2.view.home.NonSwipableViewPager;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final FrameLayout geoContainer;

  /**
   * A nested binding for the page_error_v2 view, not the view itself.
   */
  @NonNull
  public final PageErrorMaterialBinding pageErrorV2;

  @NonNull
  public final NonSwipableViewPager pager;

  @NonNull
  public final FrameLayout toolbarContainer;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout errorContainer, @NonNull FrameLayout geoContainer,
      @NonNull PageErrorMaterialBinding pageErrorV2, @NonNull NonSwipableViewPager pager,
      @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.geoContainer = geoContainer;
    this.pageErrorV2 = pageErrorV2;
    this.pager = pager;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only during inflation; with attachToParent true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break exits with id set to the child just tried. Example: if error_container and
    // geo_container exist but page_error_v2 and pager are both absent, the message names
    // page_error_v2, since pager is never tried.
    missingId: {
      id = R.id.error_container;
      FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.geo_container;
      FrameLayout geoContainer = ViewBindings.findChildViewById(rootView, id);
      if (geoContainer == null) {
        break missingId;
      }

      id = R.id.page_error_v2;
      // Found as a plain View and wrapped just below, since the field type is the binding.
      View pageErrorV2 = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorV2 == null) {
        break missingId;
      }
      // Runs only after the null check, so PageErrorMaterialBinding.bind always receives a view
      // that was found.
      PageErrorMaterialBinding binding_pageErrorV2 = PageErrorMaterialBinding.bind(pageErrorV2);

      id = R.id.pager;
      NonSwipableViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, errorContainer, geoContainer,
          binding_pageErrorV2, pager, toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
