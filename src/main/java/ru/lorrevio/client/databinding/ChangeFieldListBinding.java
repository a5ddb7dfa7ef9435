/*
 * Binds change_field_list, a LinearLayout that holds one RecyclerView under choice_list. inflate
 * creates the layout and delegates to bind, which is the only place the child is looked up.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ChangeFieldListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView choiceList;

  private ChangeFieldListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView choiceList) {
    this.rootView = rootView;
    this.choiceList = choiceList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeFieldListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeFieldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, the root is added
    // manually below, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.change_field_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeFieldListBinding bind(@NonNull View rootView) {
    // id records the ID being looked up. If choice_list is absent, the break jumps straight to the
    // error path, and the message ends with that ID's resource name.
    int id;
    missingId: {
      id = R.id.choice_list;
      RecyclerView choiceList = ViewBindings.findChildViewById(rootView, id);
      if (choiceList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ChangeFieldListBinding((LinearLayout) rootView, choiceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
