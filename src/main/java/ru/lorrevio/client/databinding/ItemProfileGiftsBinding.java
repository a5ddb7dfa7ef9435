/*
 * Gives typed access to the children of the item_profile_gifts layout: both inflate overloads
 * build the tree and pass its root to bind, which finds the Group, RecyclerView, ImageView and two
 * TextViews and stores them beside the root. Callers then reach the children through the public
 * fields and the whole item through getRoot, and a missing child makes bind fail instead of
 * returning a partial binding.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ItemProfileGiftsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group controlGroup;

  @NonNull
  public final RecyclerView giftsRv;

  @NonNull
  public final ImageView iconPlus;

  @NonNull
  public final TextView stubText;

  @NonNull
  public final TextView stubTextTitle;

  private ItemProfileGiftsBinding(@NonNull ConstraintLayout rootView, @NonNull Group controlGroup,
      @NonNull RecyclerView giftsRv, @NonNull ImageView iconPlus, @NonNull TextView stubText,
      @NonNull TextView stubTextTitle) {
    this.rootView = rootView;
    this.controlGroup = controlGroup;
    this.giftsRv = giftsRv;
    this.iconPlus = iconPlus;
    this.stubText = stubText;
    this.stubTextTitle = stubTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply LayoutParams while the returned
    // View stays the item root; with true the inflater would return the parent, and bind would
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_profile_gifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileGiftsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.control_group;
      Group controlGroup = ViewBindings.findChildViewById(rootView, id);
      if (controlGroup == null) {
        break missingId;
      }

      id = R.id.gifts_rv;
      RecyclerView giftsRv = ViewBindings.findChildViewById(rootView, id);
      if (giftsRv == null) {
        break missingId;
      }

      id = R.id.icon_plus;
      ImageView iconPlus = ViewBindings.findChildViewById(rootView, id);
      if (iconPlus == null) {
        break missingId;
      }

      id = R.id.stub_text;
      TextView stubText = ViewBindings.findChildViewById(rootView, id);
      if (stubText == null) {
        break missingId;
      }

      id = R.id.stub_text_title;
      TextView stubTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (stubTextTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown here even though every child was found.
      return new ItemProfileGiftsBinding((ConstraintLayout) rootView, controlGroup, giftsRv,
          iconPlus, stubText, stubTextTitle);
    }
    // Reached only by a break, so id is the first lookup that came back null: if gifts_rv is
    // absent, control_group was already found and the message names gifts_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
