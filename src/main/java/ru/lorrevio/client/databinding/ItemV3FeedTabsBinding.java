/*
 * Binds the item_v3_feed_tabs layout, whose ConstraintLayout root also serves as the group
 * container, to a title text and a background frame. inflate creates the layout unattached,
 * optionally adds it to parent and passes the root to bind. bind requires both child views and
 * reports the first missing one by its resource name.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ItemV3FeedTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout groupContainer;

  @NonNull
  public final AppCompatTextView groupTitle;

  @NonNull
  public final FrameLayout mainBackground;

  private ItemV3FeedTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupContainer, @NonNull AppCompatTextView groupTitle,
      @NonNull FrameLayout mainBackground) {
    this.rootView = rootView;
    this.groupContainer = groupContainer;
    this.groupTitle = groupTitle;
    this.mainBackground = mainBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemV3FeedTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemV3FeedTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, with parent only
    // supplying layout params, so bind always gets that root.
    View root = inflater.inflate(R.layout.item_v3_feed_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemV3FeedTabsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // groupContainer is the root itself, so no lookup or id is needed, and the two later checks
      // are the only ones that can fail.
      ConstraintLayout groupContainer = (ConstraintLayout) rootView;

      id = R.id.group_title;
      AppCompatTextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      // If both children are missing, group_title is reported because it is checked first.
      id = R.id.main_background;
      FrameLayout mainBackground = ViewBindings.findChildViewById(rootView, id);
      if (mainBackground == null) {
        break missingId;
      }

      return new ItemV3FeedTabsBinding((ConstraintLayout) rootView, groupContainer, groupTitle,
          mainBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
