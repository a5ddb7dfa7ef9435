/*
 * Holds typed references into the fragment_v2_folders_contacts layout, a LinearLayout root that
 * carries a toolbar, a refreshable contacts list, and empty, error and progress states. inflate
 * builds the tree from the layout and passes it to bind. bind resolves ten children by id in a
 * fixed order and wraps the three included sub-layouts (error view, page progress, toolbar) in
 * their own bindings. It also reuses the root as an eleventh field and stops at the first id it
 * cannot find. Apart from these final view references, the object keeps no other state.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.MambaRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentV2FoldersContactsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final FrameLayout contactListContainer;

  @NonNull
  public final RecyclerView contactsList;

  /**
   * Holds the binding of the included error layout; its inner views are fields of that binding,
   * not of this class.
   */
  @NonNull
  public final PageErrorV2Binding errorView;

  @NonNull
  public final FrameLayout informationContainer;

  @NonNull
  public final AppCompatTextView pageEmptyMessage;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final MambaRefreshLayout refreshLayout;

  /**
   * This is the same object as rootView, cast to LinearLayout, under a second public name.
   */
  @NonNull
  public final LinearLayout rootContactsView;

  /**
   * Holds the binding of the included toolbar layout, found under the toolbar id and wrapped in
   * bind.
   */
  @NonNull
  public final ViewToolbarContactsBinding toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  private FragmentV2FoldersContactsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull FrameLayout contactListContainer,
      @NonNull RecyclerView contactsList, @NonNull PageErrorV2Binding errorView,
      @NonNull FrameLayout informationContainer, @NonNull AppCompatTextView pageEmptyMessage,
      @NonNull PageProgressAnimBinding pageProgress, @NonNull MambaRefreshLayout refreshLayout,
      @NonNull LinearLayout rootContactsView, @NonNull ViewToolbarContactsBinding toolbar,
      @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contactListContainer = contactListContainer;
    this.contactsList = contactsList;
    this.errorView = errorView;
    this.informationContainer = informationContainer;
    this.pageEmptyMessage = pageEmptyMessage;
    this.pageProgress = pageProgress;
    this.refreshLayout = refreshLayout;
    this.rootContactsView = rootContactsView;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV2FoldersContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2FoldersContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done manually below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_v2_folders_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2FoldersContactsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its id.
    int id;
    // id is overwritten before each lookup, so on a break it still holds the id that failed. For
    // example, if only refresh_layout is absent, the message names refresh_layout.
    missingId: {
      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contact_list_container;
      FrameLayout contactListContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactListContainer == null) {
        break missingId;
      }

      id = R.id.contacts_list;
      RecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
      if (contactsList == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The error child is wrapped right after it is found, before the next lookup begins.
      PageErrorV2Binding binding_errorView = PageErrorV2Binding.bind(errorView);

      id = R.id.information_container;
      FrameLayout informationContainer = ViewBindings.findChildViewById(rootView, id);
      if (informationContainer == null) {
        break missingId;
      }

      id = R.id.page_empty_message;
      AppCompatTextView pageEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (pageEmptyMessage == null) {
        break missingId;
      }

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      // page_progress is a plain View here and becomes a PageProgressAnimBinding, so callers use
      // its nested views through that binding.
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.refresh_layout;
      MambaRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This step takes the root instead of looking anything up. It sits between two lookups
      // without touching id, so a later toolbar failure still reports the toolbar id.
      LinearLayout rootContactsView = (LinearLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar child is wrapped in its own binding.
      ViewToolbarContactsBinding binding_toolbar = ViewToolbarContactsBinding.bind(toolbar);

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentV2FoldersContactsBinding((LinearLayout) rootView, closeButton,
          contactListContainer, contactsList, binding_errorView, informationContainer,
          pageEmptyMessage, binding_pageProgress, refreshLayout, rootContactsView, binding_toolbar,
          toolbarContainer);
    }
    // getResourceName converts the failing numeric id into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
