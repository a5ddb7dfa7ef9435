/*
 * Binds the fragment_v3_delete_anketa_reasons layout: two buttons and a RecyclerView under a
 * ConstraintLayout root. The inflate overloads create the tree and pass its root to bind. bind
 * checks each id in order and throws with the name of the first missing one, so every field of a
 * returned binding is set.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentV3DeleteAnketaReasonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelDeletion;

  @NonNull
  public final AppCompatButton deleteButton;

  /**
   * Only the RecyclerView itself; nothing here sets an adapter or layout manager, and the list
   * shows no items until those are attached.
   */
  @NonNull
  public final RecyclerView reasonsList;

  private FragmentV3DeleteAnketaReasonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelDeletion, @NonNull AppCompatButton deleteButton,
      @NonNull RecyclerView reasonsList) {
    this.rootView = rootView;
    this.cancelDeletion = cancelDeletion;
    this.deleteButton = deleteButton;
    this.reasonsList = reasonsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3DeleteAnketaReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3DeleteAnketaReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw, because the view is attached by
    // hand after inflating.
    View root = inflater.inflate(R.layout.fragment_v3_delete_anketa_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3DeleteAnketaReasonsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.cancel_deletion;
      AppCompatButton cancelDeletion = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeletion == null) {
        break missingId;
      }

      id = R.id.delete_button;
      AppCompatButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.reasons_list;
      RecyclerView reasonsList = ViewBindings.findChildViewById(rootView, id);
      if (reasonsList == null) {
        break missingId;
      }

      // The root is cast, not looked up; a layout whose root is not a ConstraintLayout fails here
      // with ClassCastException.
      return new FragmentV3DeleteAnketaReasonsBinding((ConstraintLayout) rootView, cancelDeletion,
          deleteButton, reasonsList);
    }
    // Names the missing view by its resource name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
