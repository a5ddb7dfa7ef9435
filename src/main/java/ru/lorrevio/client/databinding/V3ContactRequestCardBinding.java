/*
 * Binds the contact-request card layout, R.layout.v3_contact_request_card, to typed fields.
 * inflate builds the layout and hands its root to bind. bind finds sixteen child views by id in a
 * fixed order: buttons, overlays, photo carousel with its page indicator, request badge, message
 * parts and user info. The seventeenth field, cardContainer, is the root itself. The private
 * constructor runs only after every lookup has succeeded, so each public field is non-null once a
 * binding exists.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v2.view.widget.CarouselPhotoView;
import ru.lorrevio.client.v2.view.widget.indicator.AnimatedPageIndicator;
import ru.lorrevio.client.v3.ui.encounters.widget.user.UserInfoView;
import ru.lorrevio.client.v3.ui.widget.ReadMoreTextView;
import ru.lorrevio.client.v3.ui.widgets.ContactRequestBadge;

public final class V3ContactRequestCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final CardView card;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final ImageView leftOverlay;

  @NonNull
  public final ImageButton like;

  @NonNull
  public final ImageButton nope;

  @NonNull
  public final AnimatedPageIndicator pagesIndicator;

  @NonNull
  public final CarouselPhotoView photoCarousel;

  @NonNull
  public final ContactRequestBadge requestBadge;

  @NonNull
  public final ConstraintLayout requestMessageContainer;

  @NonNull
  public final ConstraintLayout requestMessageDataContainer;

  @NonNull
  public final AppCompatTextView requestMessageDate;

  @NonNull
  public final AppCompatImageView requestMessageImage;

  @NonNull
  public final ReadMoreTextView requestMessageText;

  @NonNull
  public final ImageView rightOverlay;

  @NonNull
  public final UserInfoView userInfo;

  /**
   * Private so that instances come only from bind, which passes nothing here until all lookups
   * have returned a view.
   */
  private V3ContactRequestCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull CardView card,
      @NonNull ConstraintLayout cardContainer, @NonNull ImageView expandButton,
      @NonNull ImageView leftOverlay, @NonNull ImageButton like, @NonNull ImageButton nope,
      @NonNull AnimatedPageIndicator pagesIndicator, @NonNull CarouselPhotoView photoCarousel,
      @NonNull ContactRequestBadge requestBadge, @NonNull ConstraintLayout requestMessageContainer,
      @NonNull ConstraintLayout requestMessageDataContainer,
      @NonNull AppCompatTextView requestMessageDate,
      @NonNull AppCompatImageView requestMessageImage, @NonNull ReadMoreTextView requestMessageText,
      @NonNull ImageView rightOverlay, @NonNull UserInfoView userInfo) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.card = card;
    this.cardContainer = cardContainer;
    this.expandButton = expandButton;
    this.leftOverlay = leftOverlay;
    this.like = like;
    this.nope = nope;
    this.pagesIndicator = pagesIndicator;
    this.photoCarousel = photoCarousel;
    this.requestBadge = requestBadge;
    this.requestMessageContainer = requestMessageContainer;
    this.requestMessageDataContainer = requestMessageDataContainer;
    this.requestMessageDate = requestMessageDate;
    this.requestMessageImage = requestMessageImage;
    this.requestMessageText = requestMessageText;
    this.rightOverlay = rightOverlay;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3ContactRequestCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3ContactRequestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching happens only on request, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.v3_contact_request_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3ContactRequestCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A lookup that returns null breaks out with id still set to the missing view's id, and later
    // lookups never run. For example, if like is found but nope is not, the message names
    // R.id.nope.
    missingId: {
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // cardContainer cannot be missing and does not update id, because it is the root cast to
      // ConstraintLayout. A root of another type throws ClassCastException here, after the first
      // two lookups.
      ConstraintLayout cardContainer = (ConstraintLayout) rootView;

      id = R.id.expand_button;
      ImageView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.left_overlay;
      ImageView leftOverlay = ViewBindings.findChildViewById(rootView, id);
      if (leftOverlay == null) {
        break missingId;
      }

      id = R.id.like;
      ImageButton like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.nope;
      ImageButton nope = ViewBindings.findChildViewById(rootView, id);
      if (nope == null) {
        break missingId;
      }

      id = R.id.pages_indicator;
      // The generic result is checked against the declared type, so a view with this id but a
      // different class throws ClassCastException rather than reaching the missing-view message.
      AnimatedPageIndicator pagesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagesIndicator == null) {
        break missingId;
      }

      id = R.id.photo_carousel;
      CarouselPhotoView photoCarousel = ViewBindings.findChildViewById(rootView, id);
      if (photoCarousel == null) {
        break missingId;
      }

      id = R.id.request_badge;
      ContactRequestBadge requestBadge = ViewBindings.findChildViewById(rootView, id);
      if (requestBadge == null) {
        break missingId;
      }

      id = R.id.request_message_container;
      // The message container and its data container have separate ids; each must be present in
      // the layout on its own.
      ConstraintLayout requestMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (requestMessageContainer == null) {
        break missingId;
      }

      id = R.id.request_message_data_container;
      ConstraintLayout requestMessageDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (requestMessageDataContainer == null) {
        break missingId;
      }

      id = R.id.request_message_date;
      AppCompatTextView requestMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (requestMessageDate == null) {
        break missingId;
      }

      id = R.id.request_message_image;
      AppCompatImageView requestMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (requestMessageImage == null) {
        break missingId;
      }

      id = R.id.request_message_text;
      ReadMoreTextView requestMessageText = ViewBindings.findChildViewById(rootView, id);
      if (requestMessageText == null) {
        break missingId;
      }

      id = R.id.right_overlay;
      ImageView rightOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rightOverlay == null) {
        break missingId;
      }

      id = R.id.user_info;
      UserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root is passed twice, once as
      // rootView and once as cardContainer.
      return new V3ContactRequestCardBinding((ConstraintLayout) rootView, buttonsContainer, card,
          cardContainer, expandButton, leftOverlay, like, nope, pagesIndicator, photoCarousel,
          requestBadge, requestMessageContainer, requestMessageDataContainer, requestMessageDate,
          requestMessageImage, requestMessageText, rightOverlay, userInfo);
    }
    // id still holds the last id assigned, which is the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
