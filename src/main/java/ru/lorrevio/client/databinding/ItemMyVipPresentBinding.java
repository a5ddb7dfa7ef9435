/*
 * Binds the item_my_vip_present layout, a ConstraintLayout holding a comment text, a progress bar,
 * a sender location, a NameAgeIndicatorsTextView and a present icon. Both inflate overloads lead
 * into bind. bind resolves the five children and returns an immutable holder, or throws naming the
 * first child not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView;

public final class ItemMyVipPresentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView senderLocation;

  @NonNull
  public final NameAgeIndicatorsTextView senderNameWithAge;

  @NonNull
  public final ImageView vipPresentIcon;

  private ItemMyVipPresentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView comment,
      @NonNull ProgressBar progressBar, @NonNull TextView senderLocation,
      @NonNull NameAgeIndicatorsTextView senderNameWithAge, @NonNull ImageView vipPresentIcon) {
    this.rootView = rootView;
    this.comment = comment;
    this.progressBar = progressBar;
    this.senderLocation = senderLocation;
    this.senderNameWithAge = senderNameWithAge;
    this.vipPresentIcon = vipPresentIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyVipPresentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root detached and without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyVipPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_vip_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyVipPresentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. When several views are missing, only
    // the first one in this order appears in the error. id is overwritten before each lookup so it
    // always holds the view being searched for.
    missingId: {
      id = R.id.comment;
      // findChildViewById searches the descendants of rootView, not rootView itself, so the root
      // cannot serve as one of these children.
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = com.facebook.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sender_location;
      TextView senderLocation = ViewBindings.findChildViewById(rootView, id);
      if (senderLocation == null) {
        break missingId;
      }

      id = R.id.sender_name_with_age;
      NameAgeIndicatorsTextView senderNameWithAge = ViewBindings.findChildViewById(rootView, id);
      if (senderNameWithAge == null) {
        break missingId;
      }

      id = R.id.vip_present_icon;
      ImageView vipPresentIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipPresentIcon == null) {
        break missingId;
      }

      return new ItemMyVipPresentBinding((ConstraintLayout) rootView, comment, progressBar,
          senderLocation, senderNameWithAge, vipPresentIcon);
    }
    // The message uses the resource name rather than the integer id, so it is readable in a stack
    // trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
