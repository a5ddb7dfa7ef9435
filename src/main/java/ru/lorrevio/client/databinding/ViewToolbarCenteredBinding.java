/*
 * Binds the views of the view_toolbar_centered layout, whose root is a FrameLayout, so callers
 * reach the navigation icon and the title through typed fields instead of repeated lookups.
 * Callers can inflate the layout with either inflate method, and both end in bind, or they can
 * pass an existing root view to bind directly. bind looks up each child by id in a fixed order and
 * builds the instance only when every child is found. Otherwise it throws with the resource name
 * of the first id that failed.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ViewToolbarCenteredBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView toolbarNavigationIcon;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ViewToolbarCenteredBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView toolbarNavigationIcon, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarNavigationIcon = toolbarNavigationIcon;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ViewToolbarCenteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarCenteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater use parent's layout params
    // without adding the view. The add happens below only on request, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_toolbar_centered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarCenteredBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toolbar_navigation_icon;
      ImageView toolbarNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNavigationIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a FrameLayout. Any other root type throws
      // ClassCastException here, and only after both lookups have succeeded.
      return new ViewToolbarCenteredBinding((FrameLayout) rootView, toolbarNavigationIcon,
          toolbarTitle);
    }
    // If toolbar_title is absent, for example, id still holds R.id.toolbar_title, and the message
    // ends with a name of the form package:id/toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
