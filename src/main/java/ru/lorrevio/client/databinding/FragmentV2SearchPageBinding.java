/*
 * Wraps the fragment_v2_search_page layout, a ConstraintLayout root holding a refreshable search
 * grid, error and inline containers, a geo popup, a secondary button and an included progress
 * sub-layout. inflate builds the tree, attaches it if asked, and passes it to bind. bind looks up
 * seven children in a fixed order and returns a holder whose final fields never change. The first
 * id it cannot find ends the lookup with a NullPointerException naming that resource.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.MambaRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentV2SearchPageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSecondary;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final LinearLayout geoPopup;

  @NonNull
  public final FrameLayout inlineContainer;

  /**
   * Holds the binding for the included progress layout, not the raw view found under
   * page_progress.
   */
  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final RecyclerView searchGrid;

  @NonNull
  public final MambaRefreshLayout swipeRefreshLayout;

  private FragmentV2SearchPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSecondary, @NonNull FrameLayout errorContainer,
      @NonNull LinearLayout geoPopup, @NonNull FrameLayout inlineContainer,
      @NonNull PageProgressAnimBinding pageProgress, @NonNull RecyclerView searchGrid,
      @NonNull MambaRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.buttonSecondary = buttonSecondary;
    this.errorContainer = errorContainer;
    this.geoPopup = geoPopup;
    this.inlineContainer = inlineContainer;
    this.pageProgress = pageProgress;
    this.searchGrid = searchGrid;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV2SearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2SearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The manual addView below runs only for attachToParent true and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_v2_search_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2SearchPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its id.
    int id;
    // id is reassigned before each lookup, so if, say, only search_grid is absent, the break
    // leaves id at search_grid and the message names it.
    missingId: {
      id = R.id.button_secondary;
      Button buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = R.id.error_container;
      FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.geo_popup;
      LinearLayout geoPopup = ViewBindings.findChildViewById(rootView, id);
      if (geoPopup == null) {
        break missingId;
      }

      id = R.id.inline_container;
      FrameLayout inlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (inlineContainer == null) {
        break missingId;
      }

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      // The included progress view is wrapped right away; later lookups do not depend on it.
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.search_grid;
      RecyclerView searchGrid = ViewBindings.findChildViewById(rootView, id);
      if (searchGrid == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      MambaRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the inflated layout is not a
      // ConstraintLayout.
      return new FragmentV2SearchPageBinding((ConstraintLayout) rootView, buttonSecondary,
          errorContainer, geoPopup, inlineContainer, binding_pageProgress, searchGrid,
          swipeRefreshLayout);
    }
    // getResourceName gives the readable resource name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
