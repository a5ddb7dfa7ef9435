/*
 * Binds the gdpr_status_widget layout, whose views are inflated directly into a caller-given
 * parent rather than under a root of their own, so the parent itself becomes the binding's root.
 * bind then looks up the description text and the reject button under that root. It throws a
 * NullPointerException naming the first one absent.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class GdprStatusWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView rejectButton;

  private GdprStatusWidgetBinding(@NonNull View rootView, @NonNull TextView description,
      @NonNull TextView rejectButton) {
    this.rootView = rootView;
    this.description = description;
    this.rejectButton = rejectButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GdprStatusWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated straight into parent, so a null parent would leave no root to bind
    // against; this check fails early with the name "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.gdpr_status_widget, parent);
    // The two-argument inflate attaches the layout's children to parent, so bind searches parent
    // itself for the ids, and the binding's root is that parent.
    return bind(parent);
  }

  @NonNull
  public static GdprStatusWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.reject_button;
      TextView rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      return new GdprStatusWidgetBinding(rootView, description, rejectButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
