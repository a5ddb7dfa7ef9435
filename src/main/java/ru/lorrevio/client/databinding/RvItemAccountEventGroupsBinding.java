/*
 * Binds a list item whose FrameLayout root holds one RecyclerView, exposed as rvGroups. inflate
 * creates the item and passes it to bind, which checks that child and builds the instance.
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

public final class RvItemAccountEventGroupsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvGroups;

  private RvItemAccountEventGroupsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvGroups) {
    this.rootView = rootView;
    this.rvGroups = rvGroups;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAccountEventGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemAccountEventGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.rv_item_account_event_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemAccountEventGroupsBinding bind(@NonNull View rootView) {
    // With a single required child, the id is used directly instead of the labelled-block pattern,
    // and the message is built from the same constant.
    RecyclerView rvGroups = ViewBindings.findChildViewById(rootView, R.id.rv_groups);
    if (rvGroups == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rv_groups);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast runs after the lookup, so a root that is not a FrameLayout fails here with a
    // ClassCastException.
    return new RvItemAccountEventGroupsBinding((FrameLayout) rootView, rvGroups);
  }
}
