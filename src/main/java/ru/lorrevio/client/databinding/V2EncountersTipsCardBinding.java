/*
 * Gives typed access to the views of the v2_encounters_tips_card layout: a title, a description,
 * an image and two text buttons on an InterceptTouchConstraintLayout root. inflate inflates that
 * layout and hands its root to bind. bind uses the root as cardContainer, looks up five child
 * views in a fixed order and reports the first missing one by resource name in a
 * NullPointerException.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v2.view.encounters.widget.InterceptTouchConstraintLayout;

public final class V2EncountersTipsCardBinding implements ViewBinding {
  @NonNull
  private final InterceptTouchConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root rather than searching for it.
   */
  @NonNull
  public final InterceptTouchConstraintLayout cardContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView firstButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView secondButton;

  @NonNull
  public final TextView title;

  private V2EncountersTipsCardBinding(@NonNull InterceptTouchConstraintLayout rootView,
      @NonNull InterceptTouchConstraintLayout cardContainer, @NonNull TextView description,
      @NonNull TextView firstButton, @NonNull ImageView image, @NonNull TextView secondButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.description = description;
    this.firstButton = firstButton;
    this.image = image;
    this.secondButton = secondButton;
    this.title = title;
  }

  @Override
  @NonNull
  public InterceptTouchConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2EncountersTipsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2EncountersTipsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent only supplying layout params; attachToParent true
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.v2_encounters_tips_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2EncountersTipsCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // even if every child exists.
      InterceptTouchConstraintLayout cardContainer = (InterceptTouchConstraintLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.first_button;
      TextView firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      // This id and the title id are read from the com.facebook R class instead of the app's R;
      // the lookup uses whatever int that class holds for the name.
      id = com.facebook.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.second_button;
      TextView secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached after all five lookups found their views, so none of the constructor
      // arguments is null.
      return new V2EncountersTipsCardBinding((InterceptTouchConstraintLayout) rootView, cardContainer,
          description, firstButton, image, secondButton, title);
    }
    // id still holds the id of the lookup that broke out, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
