/*
 * Gives typed access to the views of the v2_encounters_tutorial_card layout under an
 * InterceptTouchConstraintLayout root, among them a close button, swipe and tap containers, a
 * previous-photo area and several texts. Creation goes through inflate, which inflates the layout
 * unattached and can add it to the parent, and then through bind. bind collects ten child views by
 * id and takes the root as cardContainer. Lookups run in a fixed order and stop at the first
 * missing id, which is named in a NullPointerException; otherwise every field is set through the
 * private constructor.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v2.view.encounters.widget.InterceptTouchConstraintLayout;

public final class V2EncountersTutorialCardBinding implements ViewBinding {
  @NonNull
  private final InterceptTouchConstraintLayout rootView;

  @NonNull
  public final TextView action;

  /**
   * Holds the root itself, the same instance that getRoot returns.
   */
  @NonNull
  public final InterceptTouchConstraintLayout cardContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView gotoNext;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final FrameLayout prevPhotoArea;

  @NonNull
  public final ImageView semiCircle;

  @NonNull
  public final LinearLayout swipeContainer;

  @NonNull
  public final ImageView swipeIcon;

  @NonNull
  public final ConstraintLayout tapContainer;

  @NonNull
  public final TextView title;

  /**
   * Called only at the end of bind, once each lookup has produced a non-null view.
   */
  private V2EncountersTutorialCardBinding(@NonNull InterceptTouchConstraintLayout rootView,
      @NonNull TextView action, @NonNull InterceptTouchConstraintLayout cardContainer,
      @NonNull ImageView closeButton, @NonNull TextView gotoNext, @NonNull TextView nextText,
      @NonNull FrameLayout prevPhotoArea, @NonNull ImageView semiCircle,
      @NonNull LinearLayout swipeContainer, @NonNull ImageView swipeIcon,
      @NonNull ConstraintLayout tapContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.cardContainer = cardContainer;
    this.closeButton = closeButton;
    this.gotoNext = gotoNext;
    this.nextText = nextText;
    this.prevPhotoArea = prevPhotoArea;
    this.semiCircle = semiCircle;
    this.swipeContainer = swipeContainer;
    this.swipeIcon = swipeIcon;
    this.tapContainer = tapContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public InterceptTouchConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2EncountersTutorialCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2EncountersTutorialCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root rather than the parent; the parent, if
    // given, only shapes layout params. attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.v2_encounters_tutorial_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2EncountersTutorialCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so the code after this block knows which view was missing.
    // The cardContainer step assigns no id because it never produces a null.
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // The cast runs only after action is found, so a missing action is reported before a root of
      // the wrong type could fail here.
      InterceptTouchConstraintLayout cardContainer = (InterceptTouchConstraintLayout) rootView;

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.goto_next;
      TextView gotoNext = ViewBindings.findChildViewById(rootView, id);
      if (gotoNext == null) {
        break missingId;
      }

      id = R.id.next_text;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.prev_photo_area;
      FrameLayout prevPhotoArea = ViewBindings.findChildViewById(rootView, id);
      if (prevPhotoArea == null) {
        break missingId;
      }

      id = R.id.semi_circle;
      ImageView semiCircle = ViewBindings.findChildViewById(rootView, id);
      if (semiCircle == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      LinearLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.swipe_icon;
      ImageView swipeIcon = ViewBindings.findChildViewById(rootView, id);
      if (swipeIcon == null) {
        break missingId;
      }

      id = R.id.tap_container;
      ConstraintLayout tapContainer = ViewBindings.findChildViewById(rootView, id);
      if (tapContainer == null) {
        break missingId;
      }

      // Only this id comes from the com.facebook R class; every other id in this method comes from
      // the app's R.
      id = com.facebook.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts target the same type, so if
      // the first succeeded, this one does too.
      return new V2EncountersTutorialCardBinding((InterceptTouchConstraintLayout) rootView, action,
          cardContainer, closeButton, gotoNext, nextText, prevPhotoArea, semiCircle, swipeContainer,
          swipeIcon, tapContainer, title);
    }
    // Names only the first missing view in the lookup order; any later ones are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
