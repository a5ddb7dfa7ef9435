/*
 * Binds a promo block layout rooted at a ConstraintLayout. inflate builds the view and calls bind,
 * which looks up seven child views by id. Six of them may be absent and stay null. rvPromos is
 * required, so its absence ends bind with a NullPointerException naming the missing id. The
 * returned binding only holds these references for the caller to fill and wire up.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.R;

public final class RvItemAccountEventsPromoBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nullable fields like this one are set to null when the layout has no view with that id, so
   * callers must check them before use.
   */
  @Nullable
  public final LinearLayout actionContainer;

  @Nullable
  public final AppCompatTextView actionText;

  @Nullable
  public final AppCompatTextView description;

  @Nullable
  public final AppCompatTextView descriptionText;

  @Nullable
  public final LinearLayout featurePhotosContainer;

  @Nullable
  public final AppCompatImageView icon;

  /**
   * This is the only required child; bind never returns a binding with it null.
   */
  @NonNull
  public final RecyclerView rvPromos;

  private RvItemAccountEventsPromoBlockBinding(@NonNull ConstraintLayout rootView,
      @Nullable LinearLayout actionContainer, @Nullable AppCompatTextView actionText,
      @Nullable AppCompatTextView description, @Nullable AppCompatTextView descriptionText,
      @Nullable LinearLayout featurePhotosContainer, @Nullable AppCompatImageView icon,
      @NonNull RecyclerView rvPromos) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.actionText = actionText;
    this.description = description;
    this.descriptionText = descriptionText;
    this.featurePhotosContainer = featurePhotosContainer;
    this.icon = icon;
    this.rvPromos = rvPromos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAccountEventsPromoBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemAccountEventsPromoBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ru.mail.love.R.layout.rv_item_account_events_promo_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemAccountEventsPromoBlockBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      // action_container, action_text and icon are resolved through the imported R class, while
      // the other ids use the fully qualified one.
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, R.id.action_container);
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, R.id.action_text);
      AppCompatTextView description = ViewBindings.findChildViewById(rootView,
          ru.mail.love.R.id.description);
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView,
          ru.mail.love.R.id.description_text);
      LinearLayout featurePhotosContainer = ViewBindings.findChildViewById(rootView,
          ru.mail.love.R.id.feature_photos_container);
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      RecyclerView rvPromos = ViewBindings.findChildViewById(rootView, ru.mail.love.R.id.rv_promos);
      // The optional lookups above are never checked, so only this one can reach the error path.
      if (rvPromos == null) {
        id = ru.mail.love.R.id.rv_promos;
        break missingId;
      }
      // Casting the root assumes a ConstraintLayout; a root of another type fails with
      // ClassCastException.
      return new RvItemAccountEventsPromoBlockBinding((ConstraintLayout) rootView, actionContainer,
          actionText, description, descriptionText, featurePhotosContainer, icon, rvPromos);
    }
    // getResourceName gives the id as package:type/entry, so a missing rv_promos yields a message
    // ending in ":id/rv_promos". An id unknown to these resources makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
