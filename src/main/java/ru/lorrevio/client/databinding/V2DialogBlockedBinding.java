/*
 * Inflates the blocked-account dialog layout and binds its LinearLayout root plus three required
 * children: a description text and left and right buttons. Callers obtain an instance either by
 * inflating, optionally into a parent, or by calling bind on a view tree they already inflated.
 * bind fails fast with a NullPointerException naming the first id it cannot find.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class V2DialogBlockedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  private V2DialogBlockedBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull Button leftButton, @NonNull Button rightButton) {
    this.rootView = rootView;
    this.description = description;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2DialogBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2DialogBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding manually keeps bind working on the
    // inflated root itself rather than on the parent.
    View root = inflater.inflate(R.layout.v2_dialog_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2DialogBlockedBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the throw below, carrying the id that was being looked up at that
    // moment.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.left_button;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.right_button;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // The root is cast directly, so a layout whose top view is not a LinearLayout fails with a
      // ClassCastException, not the missing-view error.
      return new V2DialogBlockedBinding((LinearLayout) rootView, description, leftButton,
          rightButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
