/*
 * Holds the RecyclerView that lists actions in the fragment_select_action layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout and pass it to bind. bind finds the
 * list by id and throws with that id's resource name if it is absent.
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

public final class FragmentSelectActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView actionsList;

  private FragmentSelectActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView actionsList) {
    this.rootView = rootView;
    this.actionsList = actionsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root ConstraintLayout params suited to that parent
    // without attaching it. The addView below attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectActionBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the block is left with id set to R.id.actions_list, the only id checked.
    missingId: {
      id = R.id.actions_list;
      RecyclerView actionsList = ViewBindings.findChildViewById(rootView, id);
      if (actionsList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentSelectActionBinding((ConstraintLayout) rootView, actionsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
