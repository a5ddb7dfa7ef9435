/*
 * Holds typed references to the views of the v2_encounters_photo_card_new layout, so callers can
 * reach the card's buttons, photo carousel, badges and request-message parts without repeated id
 * lookups. Instances come only from bind, which is called directly for an already inflated view or
 * through either inflate overload. bind looks up twenty-five child views by id in a fixed order,
 * uses the root itself as cardContainer, and passes all of them to the private constructor. The
 * first id that cannot be found stops the lookup and is reported by resource name in a
 * NullPointerException, so a finished binding never holds a null field.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import ru.lorrevio.client.v2.view.adapters.encounters.user.UserInfoView;
import ru.lorrevio.client.v3.ui.widget.ReadMoreTextView;
import ru.lorrevio.client.v3.ui.widgets.ContactRequestBadge;
import ru.lorrevio.client.v3.ui.widgets.StreamerOnlineBadge;

public final class V2EncountersPhotoCardNewBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind stores this same object in cardContainer as
   * well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final CardView card;

  /**
   * Not looked up by id: bind casts the root view itself, so this is the same instance as rootView
   * and getRoot().
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  /**
   * Found by the constraint_root id among the views beneath the root, so it is a different view
   * from the root container despite the similar name.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final FrameLayout geoTooltip;

  @NonNull
  public final ImageButton gift;

  @NonNull
  public final ImageView imgFeature;

  @NonNull
  public final ImageView leftOverlay;

  @NonNull
  public final ImageButton like;

  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final ImageButton nope;

  @NonNull
  public final AnimatedPageIndicator pagesIndicator;

  @NonNull
  public final ConstraintLayout photoArea;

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
  public final StreamerOnlineBadge streamerOnlineBadge;

  @NonNull
  public final TextView txtFeature;

  @NonNull
  public final UserInfoView userInfo;

  @NonNull
  public final ImageButton write;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null;
   * the constructor just stores them.
   */
  private V2EncountersPhotoCardNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull CardView card, @NonNull ConstraintLayout cardContainer,
      @NonNull ConstraintLayout constraintRoot, @NonNull ImageView expandButton,
      @NonNull FrameLayout geoTooltip, @NonNull ImageButton gift, @NonNull ImageView imgFeature,
      @NonNull ImageView leftOverlay, @NonNull ImageButton like, @NonNull LinearLayout mainLinear,
      @NonNull ImageButton nope, @NonNull AnimatedPageIndicator pagesIndicator,
      @NonNull ConstraintLayout photoArea, @NonNull CarouselPhotoView photoCarousel,
      @NonNull ContactRequestBadge requestBadge,
      @NonNull ConstraintLayout requestMessageContainer,
      @NonNull ConstraintLayout requestMessageDataContainer,
      @NonNull AppCompatTextView requestMessageDate,
      @NonNull AppCompatImageView requestMessageImage,
      @NonNull ReadMoreTextView requestMessageText, @NonNull ImageView rightOverlay,
      @NonNull StreamerOnlineBadge streamerOnlineBadge, @NonNull TextView txtFeature,
      @NonNull UserInfoView userInfo, @NonNull ImageButton write) {
    this.rootView = rootView;
    this.back = back;
    this.card = card;
    this.cardContainer = cardContainer;
    this.constraintRoot = constraintRoot;
    this.expandButton = expandButton;
    this.geoTooltip = geoTooltip;
    this.gift = gift;
    this.imgFeature = imgFeature;
    this.leftOverlay = leftOverlay;
    this.like = like;
    this.mainLinear = mainLinear;
    this.nope = nope;
    this.pagesIndicator = pagesIndicator;
    this.photoArea = photoArea;
    this.photoCarousel = photoCarousel;
    this.requestBadge = requestBadge;
    this.requestMessageContainer = requestMessageContainer;
    this.requestMessageDataContainer = requestMessageDataContainer;
    this.requestMessageDate = requestMessageDate;
    this.requestMessageImage = requestMessageImage;
    this.requestMessageText = requestMessageText;
    this.rightOverlay = rightOverlay;
    this.streamerOnlineBadge = streamerOnlineBadge;
    this.txtFeature = txtFeature;
    this.userInfo = userInfo;
    this.write = write;
  }

  /**
   * Returns the inflated layout root, which is also cardContainer; callers must add it to a
   * container themselves when inflate was called without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static V2EncountersPhotoCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2EncountersPhotoCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater does not attach; a given parent still supplies layout
    // params for the root. Attaching by hand below means bind receives the layout's own root,
    // whereas inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.v2_encounters_photo_card_new, parent, false);
    // attachToParent true needs a non-null parent for this addView call; the one-argument overload
    // always passes false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root in both branches, because addView does not change which object
    // root refers to.
    return bind(root);
  }

  @NonNull
  public static V2EncountersPhotoCardNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so when a check breaks out of this block, id still
    // holds the view that was missing. The block can only be left by a break, since its last
    // statement is a return.
    missingId: {
      id = R.id.back;
      // findChildViewById searches beneath rootView and returns null on a miss; the typed local
      // depends on the layout declaring an ImageButton for this id, and a different type fails
      // with ClassCastException.
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Taken from the root with a cast rather than a lookup. It runs after back and card are
      // found, so a root that is not a ConstraintLayout fails here only once those two exist.
      ConstraintLayout cardContainer = (ConstraintLayout) rootView;

      id = R.id.constraint_root;
      ConstraintLayout constraintRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintRoot == null) {
        break missingId;
      }

      id = R.id.expand_button;
      ImageView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.geo_tooltip;
      FrameLayout geoTooltip = ViewBindings.findChildViewById(rootView, id);
      if (geoTooltip == null) {
        break missingId;
      }

      id = R.id.gift;
      ImageButton gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.img_feature;
      ImageView imgFeature = ViewBindings.findChildViewById(rootView, id);
      if (imgFeature == null) {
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

      id = R.id.main_linear;
      LinearLayout mainLinear = ViewBindings.findChildViewById(rootView, id);
      if (mainLinear == null) {
        break missingId;
      }

      id = R.id.nope;
      ImageButton nope = ViewBindings.findChildViewById(rootView, id);
      if (nope == null) {
        break missingId;
      }

      id = R.id.pages_indicator;
      AnimatedPageIndicator pagesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagesIndicator == null) {
        break missingId;
      }

      id = R.id.photo_area;
      ConstraintLayout photoArea = ViewBindings.findChildViewById(rootView, id);
      if (photoArea == null) {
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

      id = R.id.streamer_online_badge;
      StreamerOnlineBadge streamerOnlineBadge = ViewBindings.findChildViewById(rootView, id);
      if (streamerOnlineBadge == null) {
        break missingId;
      }

      id = R.id.txt_feature;
      TextView txtFeature = ViewBindings.findChildViewById(rootView, id);
      if (txtFeature == null) {
        break missingId;
      }

      id = R.id.user_info;
      UserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.write;
      ImageButton write = ViewBindings.findChildViewById(rootView, id);
      if (write == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; rootView is cast again for the root
      // field, which matches the earlier cast used for cardContainer.
      return new V2EncountersPhotoCardNewBinding((ConstraintLayout) rootView, back, card,
          cardContainer, constraintRoot, expandButton, geoTooltip, gift, imgFeature, leftOverlay,
          like, mainLinear, nope, pagesIndicator, photoArea, photoCarousel, requestBadge,
          requestMessageContainer, requestMessageDataContainer, requestMessageDate,
          requestMessageImage, requestMessageText, rightOverlay, streamerOnlineBadge, txtFeature,
          userInfo, write);
    }
    // getResourceName turns the int id into its full resource name for the message; for example, a
    // missing like button is reported with the name of the like id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; views later in the order are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
