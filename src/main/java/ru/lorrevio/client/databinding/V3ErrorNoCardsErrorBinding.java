/*
 * Binds the no-cards error layout, R.layout.v3_error_no_cards_error, whose root is an
 * InterceptTouchConstraintLayout. inflate builds the layout and passes the root to bind. bind
 * casts the root into cardContainer and then finds the description, image and title views by id.
 * All three lookups must succeed; the first one that fails stops binding and throws with that
 * view's resource name.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v2.view.encounters.widget.InterceptTouchConstraintLayout;

public final class V3ErrorNoCardsErrorBinding implements ViewBinding {
  @NonNull
  private final InterceptTouchConstraintLayout rootView;

  /**
   * The same object as rootView, because bind stores the cast root in both fields.
   */
  @NonNull
  public final InterceptTouchConstraintLayout cardContainer;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  private V3ErrorNoCardsErrorBinding(@NonNull InterceptTouchConstraintLayout rootView,
      @NonNull InterceptTouchConstraintLayout cardContainer, @NonNull AppCompatTextView description,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public InterceptTouchConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3ErrorNoCardsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3ErrorNoCardsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it; otherwise
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.v3_error_no_cards_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3ErrorNoCardsErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // while id is still unassigned. The missing-id path cannot be reached from this cast.
      InterceptTouchConstraintLayout cardContainer = (InterceptTouchConstraintLayout) rootView;

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The image and title ids come from a different package's R class than description;
      // findChildViewById only needs the integer to match the id on the inflated view.
      id = com.facebook.R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when description, image and title were all found; the root fills both
      // rootView and cardContainer.
      return new V3ErrorNoCardsErrorBinding((InterceptTouchConstraintLayout) rootView,
          cardContainer, description, image, title);
    }
    // id holds the id of the failed lookup, such as description's id when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
