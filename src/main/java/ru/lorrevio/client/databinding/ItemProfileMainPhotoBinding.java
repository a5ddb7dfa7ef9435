/*
 * Holds typed references to the views of the item_profile_main_photo layout, whose root is a
 * RelativeLayout. Callers get an instance from inflate, which inflates the layout and passes its
 * root to bind, or by calling bind on a tree they already have. bind looks up 29 child views by id
 * in a fixed order, stops at the first that is absent and throws an exception naming its id. Only
 * when all are found does it call the private constructor, so every public field of a returned
 * binding is non-null. All fields are final, so one binding describes one inflated tree for its
 * whole life.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView;

/**
 * Implementing ViewBinding lets generic code reach the tree through getRoot, while the public
 * final fields let callers read each view directly without being able to reassign it.
 */
public final class ItemProfileMainPhotoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it by casting the passed view to RelativeLayout, so a
   * layout whose root has another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout aboutMeBlock;

  @NonNull
  public final ImageView aboutMeBlockIcon;

  @NonNull
  public final Layer aboutMeBlockLayer;

  @NonNull
  public final Space aboutMeBlockMargin;

  @NonNull
  public final TextView aboutMeBlockTitle;

  @NonNull
  public final ImageView birthdayIcon;

  @NonNull
  public final ImageView blink;

  @NonNull
  public final FrameLayout blinkBlock;

  /**
   * Typed as plain View, so the lookup accepts a view of any class for this id and callers get
   * only View methods.
   */
  @NonNull
  public final View bottomOverlay;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final FrameLayout chatBlock;

  /**
   * Filled from an id taken from a different R class than the other fields, so the layout's view
   * must carry exactly that id for bind to find it.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView favorites;

  @NonNull
  public final FrameLayout favoritesBlock;

  @NonNull
  public final LinearLayout fieldBackgroundContainer;

  @NonNull
  public final ScrollView fieldBackgroundScroll;

  @NonNull
  public final ImageView fieldIcon;

  @NonNull
  public final TextView fieldTitle;

  /**
   * Barriers are looked up and stored like ordinary views, so a layout without this barrier fails
   * bind just as one without a visible view would.
   */
  @NonNull
  public final Barrier fromBarrrier;

  @NonNull
  public final TextView fromWhere;

  @NonNull
  public final CardView mainPhotoCard;

  /**
   * Declared as the app's NameAgeIndicatorsTextView; bind assigns the lookup result to that type,
   * so the layout must use that class for this id.
   */
  @NonNull
  public final NameAgeIndicatorsTextView name;

  @NonNull
  public final FrameLayout nameContainer;

  @NonNull
  public final AppCompatButton openStreamButton;

  @NonNull
  public final Barrier photoBarrier;

  @NonNull
  public final AppCompatImageView profilePhoto;

  @NonNull
  public final FrameLayout startChatField;

  @NonNull
  public final LinearLayoutCompat streamerOnlineContainer;

  @NonNull
  public final AppCompatImageView streamerOnlineIcon;

  /**
   * Private so instances come only from bind, which passes only views it has found; the
   * constructor just stores the references and makes no checks of its own.
   */
  private ItemProfileMainPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout aboutMeBlock, @NonNull ImageView aboutMeBlockIcon,
      @NonNull Layer aboutMeBlockLayer, @NonNull Space aboutMeBlockMargin,
      @NonNull TextView aboutMeBlockTitle, @NonNull ImageView birthdayIcon, @NonNull ImageView blink,
      @NonNull FrameLayout blinkBlock, @NonNull View bottomOverlay, @NonNull ImageView chat,
      @NonNull FrameLayout chatBlock, @NonNull RelativeLayout content, @NonNull ImageView favorites,
      @NonNull FrameLayout favoritesBlock, @NonNull LinearLayout fieldBackgroundContainer,
      @NonNull ScrollView fieldBackgroundScroll, @NonNull ImageView fieldIcon,
      @NonNull TextView fieldTitle, @NonNull Barrier fromBarrrier, @NonNull TextView fromWhere,
      @NonNull CardView mainPhotoCard, @NonNull NameAgeIndicatorsTextView name,
      @NonNull FrameLayout nameContainer, @NonNull AppCompatButton openStreamButton,
      @NonNull Barrier photoBarrier, @NonNull AppCompatImageView profilePhoto,
      @NonNull FrameLayout startChatField, @NonNull LinearLayoutCompat streamerOnlineContainer,
      @NonNull AppCompatImageView streamerOnlineIcon) {
    this.rootView = rootView;
    this.aboutMeBlock = aboutMeBlock;
    this.aboutMeBlockIcon = aboutMeBlockIcon;
    this.aboutMeBlockLayer = aboutMeBlockLayer;
    this.aboutMeBlockMargin = aboutMeBlockMargin;
    this.aboutMeBlockTitle = aboutMeBlockTitle;
    this.birthdayIcon = birthdayIcon;
    this.blink = blink;
    this.blinkBlock = blinkBlock;
    this.bottomOverlay = bottomOverlay;
    this.chat = chat;
    this.chatBlock = chatBlock;
    this.content = content;
    this.favorites = favorites;
    this.favoritesBlock = favoritesBlock;
    this.fieldBackgroundContainer = fieldBackgroundContainer;
    this.fieldBackgroundScroll = fieldBackgroundScroll;
    this.fieldIcon = fieldIcon;
    this.fieldTitle = fieldTitle;
    this.fromBarrrier = fromBarrrier;
    this.fromWhere = fromWhere;
    this.mainPhotoCard = mainPhotoCard;
    this.name = name;
    this.nameContainer = nameContainer;
    this.openStreamButton = openStreamButton;
    this.photoBarrier = photoBarrier;
    this.profilePhoto = profilePhoto;
    this.startChatField = startChatField;
    this.streamerOnlineContainer = streamerOnlineContainer;
    this.streamerOnlineIcon = streamerOnlineIcon;
  }

  /**
   * Returns the RelativeLayout given to bind, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and the caller must add it somewhere itself.
   */
  @NonNull
  public static ItemProfileMainPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build layout params for the root; attaching is
   * left to addView below, which throws a NullPointerException if attachToParent is true and
   * parent is null.
   */
  @NonNull
  public static ItemProfileMainPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_main_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the lookups see the same tree whether or not the root was
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts a tree from any source; rootView must be the layout's RelativeLayout root with all 29
   * ids below it, or bind throws instead of returning a partial binding.
   */
  @NonNull
  public static ItemProfileMainPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the id that failed; for
    // example, if about_me_block is found but about_me_block_icon is not, the second check breaks,
    // the return is skipped and the message names about_me_block_icon.
    missingId: {
      id = R.id.about_me_block;
      // findChildViewById returns null when no view under rootView has the id; its result is
      // assigned without an explicit class check, so a view of the wrong class throws
      // ClassCastException here rather than reaching the missing-view message.
      ConstraintLayout aboutMeBlock = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeBlock == null) {
        break missingId;
      }

      id = R.id.about_me_block_icon;
      ImageView aboutMeBlockIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeBlockIcon == null) {
        break missingId;
      }

      id = R.id.about_me_block_layer;
      Layer aboutMeBlockLayer = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeBlockLayer == null) {
        break missingId;
      }

      id = R.id.about_me_block_margin;
      Space aboutMeBlockMargin = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeBlockMargin == null) {
        break missingId;
      }

      id = R.id.about_me_block_title;
      TextView aboutMeBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeBlockTitle == null) {
        break missingId;
      }

      id = R.id.birthday_icon;
      ImageView birthdayIcon = ViewBindings.findChildViewById(rootView, id);
      if (birthdayIcon == null) {
        break missingId;
      }

      id = R.id.blink;
      ImageView blink = ViewBindings.findChildViewById(rootView, id);
      if (blink == null) {
        break missingId;
      }

      id = R.id.blink_block;
      FrameLayout blinkBlock = ViewBindings.findChildViewById(rootView, id);
      if (blinkBlock == null) {
        break missingId;
      }

      id = R.id.bottom_overlay;
      View bottomOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomOverlay == null) {
        break missingId;
      }

      id = R.id.chat;
      ImageView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.chat_block;
      FrameLayout chatBlock = ViewBindings.findChildViewById(rootView, id);
      if (chatBlock == null) {
        break missingId;
      }

      id = com.facebook.R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.favorites;
      ImageView favorites = ViewBindings.findChildViewById(rootView, id);
      if (favorites == null) {
        break missingId;
      }

      id = R.id.favorites_block;
      FrameLayout favoritesBlock = ViewBindings.findChildViewById(rootView, id);
      if (favoritesBlock == null) {
        break missingId;
      }

      id = R.id.field_background_container;
      LinearLayout fieldBackgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (fieldBackgroundContainer == null) {
        break missingId;
      }

      id = R.id.field_background_scroll;
      ScrollView fieldBackgroundScroll = ViewBindings.findChildViewById(rootView, id);
      if (fieldBackgroundScroll == null) {
        break missingId;
      }

      id = R.id.field_icon;
      ImageView fieldIcon = ViewBindings.findChildViewById(rootView, id);
      if (fieldIcon == null) {
        break missingId;
      }

      id = R.id.field_title;
      TextView fieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (fieldTitle == null) {
        break missingId;
      }

      id = R.id.from_barrrier;
      Barrier fromBarrrier = ViewBindings.findChildViewById(rootView, id);
      if (fromBarrrier == null) {
        break missingId;
      }

      id = R.id.from_where;
      TextView fromWhere = ViewBindings.findChildViewById(rootView, id);
      if (fromWhere == null) {
        break missingId;
      }

      id = R.id.main_photo_card;
      CardView mainPhotoCard = ViewBindings.findChildViewById(rootView, id);
      if (mainPhotoCard == null) {
        break missingId;
      }

      id = R.id.name;
      NameAgeIndicatorsTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_container;
      FrameLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.open_stream_button;
      AppCompatButton openStreamButton = ViewBindings.findChildViewById(rootView, id);
      if (openStreamButton == null) {
        break missingId;
      }

      id = R.id.photo_barrier;
      Barrier photoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (photoBarrier == null) {
        break missingId;
      }

      id = R.id.profile_photo;
      AppCompatImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.start_chat_field;
      FrameLayout startChatField = ViewBindings.findChildViewById(rootView, id);
      if (startChatField == null) {
        break missingId;
      }

      id = R.id.streamer_online_container;
      LinearLayoutCompat streamerOnlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (streamerOnlineContainer == null) {
        break missingId;
      }

      id = R.id.streamer_online_icon;
      AppCompatImageView streamerOnlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (streamerOnlineIcon == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeed; several parameters share a type, such as the
      // ImageView ones, so arguments in the wrong order would still compile and put views in the
      // wrong fields.
      return new ItemProfileMainPhotoBinding((RelativeLayout) rootView, aboutMeBlock,
          aboutMeBlockIcon, aboutMeBlockLayer, aboutMeBlockMargin, aboutMeBlockTitle, birthdayIcon,
          blink, blinkBlock, bottomOverlay, chat, chatBlock, content, favorites, favoritesBlock,
          fieldBackgroundContainer, fieldBackgroundScroll, fieldIcon, fieldTitle, fromBarrrier,
          fromWhere, mainPhotoCard, name, nameContainer, openStreamButton, photoBarrier,
          profilePhoto, startChatField, streamerOnlineContainer, streamerOnlineIcon);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message ends with that name, so the crash shows which
    // view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
