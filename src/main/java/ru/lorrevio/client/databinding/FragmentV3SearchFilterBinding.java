/*
 * Binds the search-filter screen layout, rooted in a FrameLayout, to its filter list, container
 * frame, save button and three included layouts: an error page, a progress page and a centred
 * toolbar. bind finds each child under the root, and for each included layout wraps the found view
 * in that layout's own binding before moving on, so the returned object carries nested bindings
 * rather than bare views. Any absent child aborts with an exception naming it.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.progress.ProgressButton;

public final class FragmentV3SearchFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout found under filter_fragment_container; bind only checks that it exists and is of
   * this type.
   */
  @NonNull
  public final FrameLayout filterFragmentContainer;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final PageErrorBinding pageError;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  /**
   * Typed as ProgressButton, so a plain button under save_btn would fail the lookup's implied cast
   * with a ClassCastException.
   */
  @NonNull
  public final ProgressButton saveBtn;

  @NonNull
  public final ToolbarCenteredBinding toolbarContainer;

  private FragmentV3SearchFilterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout filterFragmentContainer, @NonNull RecyclerView filterList,
      @NonNull PageErrorBinding pageError, @NonNull PageProgressAnimBinding pageProgress,
      @NonNull ProgressButton saveBtn, @NonNull ToolbarCenteredBinding toolbarContainer) {
    this.rootView = rootView;
    this.filterFragmentContainer = filterFragmentContainer;
    this.filterList = filterList;
    this.pageError = pageError;
    this.pageProgress = pageProgress;
    this.saveBtn = saveBtn;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3SearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3SearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_v3_search_filter, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3SearchFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.filter_fragment_container;
      FrameLayout filterFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterFragmentContainer == null) {
        break missingId;
      }

      id = R.id.filter_list;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      // Fetched as a plain View and handed to PageErrorBinding.bind, so the field keeps the nested
      // binding rather than this view.
      id = R.id.page_error;
      View pageError = ViewBindings.findChildViewById(rootView, id);
      if (pageError == null) {
        break missingId;
      }
      PageErrorBinding binding_pageError = PageErrorBinding.bind(pageError);

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.save_btn;
      ProgressButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Three nested bind calls run in this method, each right after its own lookup, and an
      // exception from one stops the later lookups.
      ToolbarCenteredBinding binding_toolbarContainer = ToolbarCenteredBinding.bind(toolbarContainer);

      // All six children are in hand at this point, and only the FrameLayout cast of the root can
      // still fail.
      return new FragmentV3SearchFilterBinding((FrameLayout) rootView, filterFragmentContainer,
          filterList, binding_pageError, binding_pageProgress, saveBtn, binding_toolbarContainer);
    }
    // With toolbar_container missing, id is R.id.toolbar_container at the break, and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
