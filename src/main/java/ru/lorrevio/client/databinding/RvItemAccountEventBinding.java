/*
 * Binds a list item for one account event on a ConstraintLayout root. It exposes a background
 * frame, event and user text, two guidelines, a name-and-age view, an overlay icon, a photo, an
 * online badge and a theme background image. The inflate overloads produce the item tree and hand
 * it to bind, which fetches ten children in a fixed order and returns an instance only if every
 * one is present. The fields are final and non-null, so a holder can keep the binding and update
 * views directly. A missing id ends bind with a NullPointerException that names it.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView;
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon;
import ru.lorrevio.client.v3.ui.widgets.StreamerOnlineBadge;

public final class RvItemAccountEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contactComplexBackground;

  @NonNull
  public final AppCompatTextView eventInfo;

  /**
   * Guidelines are layout anchors rather than drawn content, yet both are required, so removing
   * either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final NameAgeIndicatorsTextView nameAge;

  @NonNull
  public final AppCompatImageView overlayIcon;

  /**
   * bind checks only that a view with this id exists below the root and has this type; it does not
   * configure the view.
   */
  @NonNull
  public final PhotoIcon photo;

  @NonNull
  public final StreamerOnlineBadge streamerOnlineBadge;

  @NonNull
  public final AppCompatImageView themeBackground;

  @NonNull
  public final AppCompatTextView userInfo;

  private RvItemAccountEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contactComplexBackground, @NonNull AppCompatTextView eventInfo,
      @NonNull Guideline lineLeft, @NonNull Guideline lineRight,
      @NonNull NameAgeIndicatorsTextView nameAge, @NonNull AppCompatImageView overlayIcon,
      @NonNull PhotoIcon photo, @NonNull StreamerOnlineBadge streamerOnlineBadge,
      @NonNull AppCompatImageView themeBackground, @NonNull AppCompatTextView userInfo) {
    this.rootView = rootView;
    this.contactComplexBackground = contactComplexBackground;
    this.eventInfo = eventInfo;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.nameAge = nameAge;
    this.overlayIcon = overlayIcon;
    this.photo = photo;
    this.streamerOnlineBadge = streamerOnlineBadge;
    this.themeBackground = themeBackground;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAccountEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemAccountEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching manually keeps the returned root as the
    // item itself, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_account_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemAccountEventBinding bind(@NonNull View rootView) {
    // Holds the id of the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.contact_complex_background;
      // Each lookup searches the root's descendants, so a view carrying this id on the root itself
      // would not be found.
      FrameLayout contactComplexBackground = ViewBindings.findChildViewById(rootView, id);
      if (contactComplexBackground == null) {
        break missingId;
      }

      id = R.id.event_info;
      AppCompatTextView eventInfo = ViewBindings.findChildViewById(rootView, id);
      if (eventInfo == null) {
        break missingId;
      }

      id = R.id.line_left;
      // A view with this id of a type other than Guideline fails with a ClassCastException at this
      // assignment, not through the missing-view path.
      Guideline lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      Guideline lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.name_age;
      NameAgeIndicatorsTextView nameAge = ViewBindings.findChildViewById(rootView, id);
      if (nameAge == null) {
        break missingId;
      }

      id = R.id.overlay_icon;
      AppCompatImageView overlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (overlayIcon == null) {
        break missingId;
      }

      id = R.id.photo;
      PhotoIcon photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // If the badge is absent while the earlier lookups succeed, the break leaves id at
      // R.id.streamer_online_badge, and theme_background and user_info are never looked up.
      id = R.id.streamer_online_badge;
      StreamerOnlineBadge streamerOnlineBadge = ViewBindings.findChildViewById(rootView, id);
      if (streamerOnlineBadge == null) {
        break missingId;
      }

      id = R.id.theme_background;
      AppCompatImageView themeBackground = ViewBindings.findChildViewById(rootView, id);
      if (themeBackground == null) {
        break missingId;
      }

      id = R.id.user_info;
      AppCompatTextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root comes only after all ten lookups succeed.
      return new RvItemAccountEventBinding((ConstraintLayout) rootView, contactComplexBackground,
          eventInfo, lineLeft, lineRight, nameAge, overlayIcon, photo, streamerOnlineBadge,
          themeBackground, userInfo);
    }
    // getResourceName turns the stored numeric id into its full resource name, which the message
    // then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
