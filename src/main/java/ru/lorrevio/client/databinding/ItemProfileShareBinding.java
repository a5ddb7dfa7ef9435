/*
 * Binds the item_profile_share layout, a ConstraintLayout root holding one button. bind looks the
 * button up by id and throws a NullPointerException naming that id when it is missing. inflate
 * inflates the layout, optionally adds it to the parent, and then binds it.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ItemProfileShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain Button; bind assigns the lookup result to this type, so a view of another
   * class with this id fails with ClassCastException.
   */
  @NonNull
  public final Button buttonShare;

  private ItemProfileShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonShare) {
    this.rootView = rootView;
    this.buttonShare = buttonShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.item_profile_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.button_share;
      Button buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      return new ItemProfileShareBinding((ConstraintLayout) rootView, buttonShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
