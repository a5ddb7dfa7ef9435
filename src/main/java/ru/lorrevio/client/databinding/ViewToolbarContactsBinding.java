/*
 * Binds the view_toolbar_contacts layout, whose root is itself a Toolbar, and exposes its filter
 * container, icon, selected-filter text and title as typed fields. The inflate methods create the
 * layout and hand its root to bind. bind finds the four children by id in declaration order and
 * stops at the first one missing. The toolbar field is not looked up: bind takes it from the root,
 * so toolbar and getRoot() return the same object.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ViewToolbarContactsBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final LinearLayoutCompat filterContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarIcon;

  @NonNull
  public final AppCompatTextView toolbarSelectedFilter;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ViewToolbarContactsBinding(@NonNull Toolbar rootView,
      @NonNull LinearLayoutCompat filterContainer, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView toolbarIcon, @NonNull AppCompatTextView toolbarSelectedFilter,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.filterContainer = filterContainer;
    this.toolbar = toolbar;
    this.toolbarIcon = toolbarIcon;
    this.toolbarSelectedFilter = toolbarSelectedFilter;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params and the view is added separately below. So
    // attachToParent true needs a non-null parent, while false leaves the new Toolbar detached.
    View root = inflater.inflate(R.layout.view_toolbar_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarContactsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.filter_container;
      LinearLayoutCompat filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      // This cast sits between two lookups. A root that is not a Toolbar but has a
      // filter_container child therefore fails here with ClassCastException, not with the
      // missing-id message.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_icon;
      AppCompatImageView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_selected_filter;
      AppCompatTextView toolbarSelectedFilter = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSelectedFilter == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so both fields end up holding the same
      // Toolbar.
      return new ViewToolbarContactsBinding((Toolbar) rootView, filterContainer, toolbar,
          toolbarIcon, toolbarSelectedFilter, toolbarTitle);
    }
    // If toolbar_icon is missing, for example, filter_container was already found and id was last
    // set to R.id.toolbar_icon, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
