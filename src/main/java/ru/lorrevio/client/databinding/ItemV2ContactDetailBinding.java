/*
 * Binds the item_v2_contact_detail layout, whose root is a SwipeLayout, to twenty-five final
 * public fields, one per view, so callers reach them without repeated lookups. inflate builds the
 * tree and defers to bind, which resolves every child by ID in a fixed order. It stops at the
 * first view that is absent and throws with that ID's resource name. A successful bind returns an
 * instance whose references never change, so callers can keep it for as long as they keep the view
 * tree.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView;
import ru.lorrevio.client.ui.widget.SwipeLayout;
import ru.lorrevio.client.ui.widget.progress.MambaAnimatedDots;
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon;
import ru.lorrevio.client.v3.ui.widgets.ContactDeleteProgressBar;
import ru.lorrevio.client.v3.ui.widgets.StreamerOnlineBadge;

public final class ItemV2ContactDetailBinding implements ViewBinding {
  /**
   * The inflated or supplied root; contactSwipeLayout below refers to this same object.
   */
  @NonNull
  private final SwipeLayout rootView;

  /**
   * findChildViewById is generic, so a view of another type under this ID fails with
   * ClassCastException when bind assigns it, not with the missing-view message.
   */
  @NonNull
  public final LinearLayoutCompat badges;

  @NonNull
  public final AppCompatImageView coloredBackground;

  @NonNull
  public final ImageView contactCheckbox;

  @NonNull
  public final ImageView contactComplaintBtn;

  @NonNull
  public final FrameLayout contactComplexBackground;

  @NonNull
  public final ImageView contactDeleteBtn;

  /**
   * A ConstraintLayout found by ID inside the root, distinct from the root itself.
   */
  @NonNull
  public final ConstraintLayout contactDetailRoot;

  @NonNull
  public final PhotoIcon contactIcon;

  @NonNull
  public final TextView contactLastMessage;

  @NonNull
  public final ImageView contactMarkReadBtn;

  @NonNull
  public final TextView contactMsgCounter;

  @NonNull
  public final ImageView contactMuteBtn;

  @NonNull
  public final FrameLayout contactMuteBtnBackground;

  @NonNull
  public final NameAgeIndicatorsTextView contactName;

  @NonNull
  public final ImageView contactReadIndicator;

  /**
   * Not looked up by ID: bind assigns it the root cast to SwipeLayout, so it always equals
   * getRoot().
   */
  @NonNull
  public final SwipeLayout contactSwipeLayout;

  @NonNull
  public final LinearLayout contactSwipeRightView;

  @NonNull
  public final ContactDeleteProgressBar deleteProgress;

  @NonNull
  public final MambaAnimatedDots dots;

  /**
   * Guideline and Barrier are ConstraintLayout helpers that draw nothing, yet bind still requires
   * each to be present under its ID.
   */
  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final ImageView inFavoriteIndicator;

  @NonNull
  public final FrameLayout indicators;

  @NonNull
  public final Barrier indicatorsBarrier;

  @NonNull
  public final AppCompatImageView reactionIndicator;

  @NonNull
  public final StreamerOnlineBadge streamerOnlineBadge;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument; the arguments follow field order.
   */
  private ItemV2ContactDetailBinding(@NonNull SwipeLayout rootView,
      @NonNull LinearLayoutCompat badges, @NonNull AppCompatImageView coloredBackground,
      @NonNull ImageView contactCheckbox, @NonNull ImageView contactComplaintBtn,
      @NonNull FrameLayout contactComplexBackground, @NonNull ImageView contactDeleteBtn,
      @NonNull ConstraintLayout contactDetailRoot, @NonNull PhotoIcon contactIcon,
      @NonNull TextView contactLastMessage, @NonNull ImageView contactMarkReadBtn,
      @NonNull TextView contactMsgCounter, @NonNull ImageView contactMuteBtn,
      @NonNull FrameLayout contactMuteBtnBackground, @NonNull NameAgeIndicatorsTextView contactName,
      @NonNull ImageView contactReadIndicator, @NonNull SwipeLayout contactSwipeLayout,
      @NonNull LinearLayout contactSwipeRightView, @NonNull ContactDeleteProgressBar deleteProgress,
      @NonNull MambaAnimatedDots dots, @NonNull Guideline endGuide,
      @NonNull ImageView inFavoriteIndicator, @NonNull FrameLayout indicators,
      @NonNull Barrier indicatorsBarrier, @NonNull AppCompatImageView reactionIndicator,
      @NonNull StreamerOnlineBadge streamerOnlineBadge) {
    this.rootView = rootView;
    this.badges = badges;
    this.coloredBackground = coloredBackground;
    this.contactCheckbox = contactCheckbox;
    this.contactComplaintBtn = contactComplaintBtn;
    this.contactComplexBackground = contactComplexBackground;
    this.contactDeleteBtn = contactDeleteBtn;
    this.contactDetailRoot = contactDetailRoot;
    this.contactIcon = contactIcon;
    this.contactLastMessage = contactLastMessage;
    this.contactMarkReadBtn = contactMarkReadBtn;
    this.contactMsgCounter = contactMsgCounter;
    this.contactMuteBtn = contactMuteBtn;
    this.contactMuteBtnBackground = contactMuteBtnBackground;
    this.contactName = contactName;
    this.contactReadIndicator = contactReadIndicator;
    this.contactSwipeLayout = contactSwipeLayout;
    this.contactSwipeRightView = contactSwipeRightView;
    this.deleteProgress = deleteProgress;
    this.dots = dots;
    this.endGuide = endGuide;
    this.inFavoriteIndicator = inFavoriteIndicator;
    this.indicators = indicators;
    this.indicatorsBarrier = indicatorsBarrier;
    this.reactionIndicator = reactionIndicator;
    this.streamerOnlineBadge = streamerOnlineBadge;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemV2ContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout parameters from its layout_ attributes,
    // since no parent is available to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemV2ContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding is done below so the returned view
    // is the layout root and not the parent, as bind requires.
    View root = inflater.inflate(R.layout.item_v2_contact_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemV2ContactDetailBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved; after a break it identifies the view that was not found.
    int id;
    // Lookups run in field order and each null breaks out to the throw below, so only the first
    // missing ID is reported; if badges and colored_background exist but contact_checkbox does
    // not, the message names contact_checkbox and later IDs are never searched.
    missingId: {
      id = R.id.badges;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when nothing there has the ID.
      LinearLayoutCompat badges = ViewBindings.findChildViewById(rootView, id);
      if (badges == null) {
        break missingId;
      }

      id = R.id.colored_background;
      AppCompatImageView coloredBackground = ViewBindings.findChildViewById(rootView, id);
      if (coloredBackground == null) {
        break missingId;
      }

      id = R.id.contact_checkbox;
      ImageView contactCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (contactCheckbox == null) {
        break missingId;
      }

      id = R.id.contact_complaint_btn;
      ImageView contactComplaintBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactComplaintBtn == null) {
        break missingId;
      }

      id = R.id.contact_complex_background;
      FrameLayout contactComplexBackground = ViewBindings.findChildViewById(rootView, id);
      if (contactComplexBackground == null) {
        break missingId;
      }

      id = R.id.contact_delete_btn;
      ImageView contactDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactDeleteBtn == null) {
        break missingId;
      }

      id = R.id.contact_detail_root;
      ConstraintLayout contactDetailRoot = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailRoot == null) {
        break missingId;
      }

      id = R.id.contact_icon;
      PhotoIcon contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.contact_last_message;
      TextView contactLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (contactLastMessage == null) {
        break missingId;
      }

      id = R.id.contact_mark_read_btn;
      ImageView contactMarkReadBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactMarkReadBtn == null) {
        break missingId;
      }

      id = R.id.contact_msg_counter;
      TextView contactMsgCounter = ViewBindings.findChildViewById(rootView, id);
      if (contactMsgCounter == null) {
        break missingId;
      }

      id = R.id.contact_mute_btn;
      ImageView contactMuteBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactMuteBtn == null) {
        break missingId;
      }

      id = R.id.contact_mute_btn_background;
      FrameLayout contactMuteBtnBackground = ViewBindings.findChildViewById(rootView, id);
      if (contactMuteBtnBackground == null) {
        break missingId;
      }

      id = R.id.contact_name;
      NameAgeIndicatorsTextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_read_indicator;
      ImageView contactReadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (contactReadIndicator == null) {
        break missingId;
      }

      // The root itself is the swipe layout, so it needs no lookup or null check; a root of
      // another type fails here with ClassCastException rather than the missing-view message.
      SwipeLayout contactSwipeLayout = (SwipeLayout) rootView;

      id = R.id.contact_swipe_right_view;
      LinearLayout contactSwipeRightView = ViewBindings.findChildViewById(rootView, id);
      if (contactSwipeRightView == null) {
        break missingId;
      }

      id = R.id.delete_progress;
      ContactDeleteProgressBar deleteProgress = ViewBindings.findChildViewById(rootView, id);
      if (deleteProgress == null) {
        break missingId;
      }

      id = R.id.dots;
      MambaAnimatedDots dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.endGuide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.in_favorite_indicator;
      ImageView inFavoriteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (inFavoriteIndicator == null) {
        break missingId;
      }

      id = R.id.indicators;
      FrameLayout indicators = ViewBindings.findChildViewById(rootView, id);
      if (indicators == null) {
        break missingId;
      }

      id = R.id.indicatorsBarrier;
      Barrier indicatorsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsBarrier == null) {
        break missingId;
      }

      id = R.id.reaction_indicator;
      AppCompatImageView reactionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (reactionIndicator == null) {
        break missingId;
      }

      id = R.id.streamer_online_badge;
      StreamerOnlineBadge streamerOnlineBadge = ViewBindings.findChildViewById(rootView, id);
      if (streamerOnlineBadge == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; argument order must match the
      // constructor's parameter list, because several neighbouring parameters share a type and a
      // swap would still compile.
      return new ItemV2ContactDetailBinding((SwipeLayout) rootView, badges, coloredBackground,
          contactCheckbox, contactComplaintBtn, contactComplexBackground, contactDeleteBtn,
          contactDetailRoot, contactIcon, contactLastMessage, contactMarkReadBtn, contactMsgCounter,
          contactMuteBtn, contactMuteBtnBackground, contactName, contactReadIndicator,
          contactSwipeLayout, contactSwipeRightView, deleteProgress, dots, endGuide,
          inFavoriteIndicator, indicators, indicatorsBarrier, reactionIndicator,
          streamerOnlineBadge);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
