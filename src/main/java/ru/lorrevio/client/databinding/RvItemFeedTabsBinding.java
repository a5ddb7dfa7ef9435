/*
 * Wraps a feed tabs layout: a ConstraintLayout root holding one RecyclerView, rv_groups. inflate
 * builds the view and hands it to bind, which finds that child and fails with a
 * NullPointerException naming the id if it is absent.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class RvItemFeedTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGroups;

  private RvItemFeedTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGroups) {
    this.rootView = rootView;
    this.rvGroups = rvGroups;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemFeedTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemFeedTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_feed_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemFeedTabsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      // findChildViewById searches only below the root, so a root that itself carries rv_groups
      // would not satisfy this lookup.
      RecyclerView rvGroups = ViewBindings.findChildViewById(rootView, R.id.rv_groups);
      if (rvGroups == null) {
        id = R.id.rv_groups;
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws.
      return new RvItemFeedTabsBinding((ConstraintLayout) rootView, rvGroups);
    }
    // This point is reached only after a break, so id always holds the missing view's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
