/*
 * Maps a message reaction layout rooted at a ConstraintLayout with a contact photo icon and two
 * text views. inflate builds the view and calls bind, which checks contact_icon, reaction_counter
 * and reaction_value in that order and reuses the root as mainContainer. The first absent child
 * stops binding with a NullPointerException naming its id.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon;

public final class RvItemMessageReactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoIcon contactIcon;

  /**
   * This refers to the root view itself.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AppCompatTextView reactionCounter;

  @NonNull
  public final AppCompatTextView reactionValue;

  private RvItemMessageReactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoIcon contactIcon, @NonNull ConstraintLayout mainContainer,
      @NonNull AppCompatTextView reactionCounter, @NonNull AppCompatTextView reactionValue) {
    this.rootView = rootView;
    this.contactIcon = contactIcon;
    this.mainContainer = mainContainer;
    this.reactionCounter = reactionCounter;
    this.reactionValue = reactionValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemMessageReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemMessageReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_message_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemMessageReactionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      // The generic lookup result is assigned to PhotoIcon, so a child with this id of another
      // type throws ClassCastException.
      PhotoIcon contactIcon = ViewBindings.findChildViewById(rootView, R.id.contact_icon);
      if (contactIcon == null) {
        id = R.id.contact_icon;
        break missingId;
      }
      // The root cast comes after contact_icon is found, so a missing icon is reported before a
      // wrong root type is.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      // Checks stop at the first absent view, so with both reaction_counter and reaction_value
      // missing, the message names reaction_counter only.
      AppCompatTextView reactionCounter = ViewBindings.findChildViewById(rootView, R.id.reaction_counter);
      if (reactionCounter == null) {
        id = R.id.reaction_counter;
        break missingId;
      }
      AppCompatTextView reactionValue = ViewBindings.findChildViewById(rootView, R.id.reaction_value);
      if (reactionValue == null) {
        id = R.id.reaction_value;
        break missingId;
      }
      return new RvItemMessageReactionBinding((ConstraintLayout) rootView, contactIcon,
          mainContainer, reactionCounter, reactionValue);
    }
    // The message carries the resource name, for example ending in ":id/contact_icon" when the
    // icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
