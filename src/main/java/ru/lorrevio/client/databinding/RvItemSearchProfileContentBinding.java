/*
 * Binds a search result card layout rooted at a CardView. inflate builds the view and calls bind,
 * which looks up nine children in a fixed order, from avatar_image to streamer_online_badge, and
 * reuses the root as searchContainer. Every child is required: the first absent one stops binding
 * with a NullPointerException naming its id. A binding returned from here therefore has every
 * field non-null.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView;
import ru.lorrevio.client.v3.ui.widgets.StreamerOnlineBadge;

public final class RvItemSearchProfileContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final AppCompatImageView backgroundLayer;

  /**
   * This is held as a plain View, so a view of any type under bottom_overlay passes the lookup.
   */
  @NonNull
  public final View bottomOverlay;

  @NonNull
  public final Guideline guildllineSearchBottom;

  @NonNull
  public final AppCompatTextView mismatches;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is the same object as rootView; no separate lookup is done for it.
   */
  @NonNull
  public final CardView searchContainer;

  @NonNull
  public final TextView searchProfileDistanceText;

  @NonNull
  public final NameAgeIndicatorsTextView searchProfileNameAge;

  @NonNull
  public final StreamerOnlineBadge streamerOnlineBadge;

  private RvItemSearchProfileContentBinding(@NonNull CardView rootView,
      @NonNull ImageView avatarImage, @NonNull AppCompatImageView backgroundLayer,
      @NonNull View bottomOverlay, @NonNull Guideline guildllineSearchBottom,
      @NonNull AppCompatTextView mismatches, @NonNull ProgressBar progressBar,
      @NonNull CardView searchContainer, @NonNull TextView searchProfileDistanceText,
      @NonNull NameAgeIndicatorsTextView searchProfileNameAge,
      @NonNull StreamerOnlineBadge streamerOnlineBadge) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.backgroundLayer = backgroundLayer;
    this.bottomOverlay = bottomOverlay;
    this.guildllineSearchBottom = guildllineSearchBottom;
    this.mismatches = mismatches;
    this.progressBar = progressBar;
    this.searchContainer = searchContainer;
    this.searchProfileDistanceText = searchProfileDistanceText;
    this.searchProfileNameAge = searchProfileNameAge;
    this.streamerOnlineBadge = streamerOnlineBadge;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSearchProfileContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSearchProfileContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.rv_item_search_profile_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSearchProfileContentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first null. For example, with both avatar_image
      // and mismatches missing, the message names avatar_image only.
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, R.id.avatar_image);
      if (avatarImage == null) {
        id = R.id.avatar_image;
        break missingId;
      }
      AppCompatImageView backgroundLayer = ViewBindings.findChildViewById(rootView, R.id.background_layer);
      if (backgroundLayer == null) {
        id = R.id.background_layer;
        break missingId;
      }
      View bottomOverlay = ViewBindings.findChildViewById(rootView, R.id.bottom_overlay);
      if (bottomOverlay == null) {
        id = R.id.bottom_overlay;
        break missingId;
      }
      Guideline guildllineSearchBottom = ViewBindings.findChildViewById(rootView,
          R.id.guildlline_search_bottom);
      if (guildllineSearchBottom == null) {
        id = R.id.guildlline_search_bottom;
        break missingId;
      }
      AppCompatTextView mismatches = ViewBindings.findChildViewById(rootView, R.id.mismatches);
      if (mismatches == null) {
        id = R.id.mismatches;
        break missingId;
      }
      // progress_bar is resolved through a fully qualified R class rather than the imported one.
      // The id set in the layout must equal that class's value for this lookup to match.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, com.facebook.R.id.progress_bar);
      if (progressBar == null) {
        id = com.facebook.R.id.progress_bar;
        break missingId;
      }
      // The root is cast here, after six lookups, so a wrong root type only surfaces when the
      // first six children are present.
      CardView searchContainer = (CardView) rootView;

      // The result is assigned as TextView, so any TextView subclass under this id is accepted.
      TextView searchProfileDistanceText = ViewBindings.findChildViewById(rootView,
          R.id.search_profile_distance_text);
      if (searchProfileDistanceText == null) {
        id = R.id.search_profile_distance_text;
        break missingId;
      }
      // The child under search_profile_name_age must be a NameAgeIndicatorsTextView, or the
      // assignment from the generic lookup throws ClassCastException.
      NameAgeIndicatorsTextView searchProfileNameAge = ViewBindings.findChildViewById(rootView,
          R.id.search_profile_name_age);
      if (searchProfileNameAge == null) {
        id = R.id.search_profile_name_age;
        break missingId;
      }
      StreamerOnlineBadge streamerOnlineBadge = ViewBindings.findChildViewById(rootView,
          R.id.streamer_online_badge);
      if (streamerOnlineBadge == null) {
        id = R.id.streamer_online_badge;
        break missingId;
      }
      // All nine lookups passed, so every value passed here is non-null, matching the @NonNull
      // field annotations.
      return new RvItemSearchProfileContentBinding((CardView) rootView, avatarImage,
          backgroundLayer, bottomOverlay, guildllineSearchBottom, mismatches, progressBar,
          searchContainer, searchProfileDistanceText, searchProfileNameAge, streamerOnlineBadge);
    }
    // id holds whichever check broke out, for example a message ending in
    // ":id/streamer_online_badge" when only the badge is absent. An id not known to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
