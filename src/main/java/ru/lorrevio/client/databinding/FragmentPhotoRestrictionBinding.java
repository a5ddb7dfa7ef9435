/*
 * Holds references to the five text views of the fragment_photo_restriction layout: three with
 * btn_ ids, a description and a title. bind looks each one up in a fixed order under the
 * LinearLayout root and builds the holder only when all five are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentPhotoRestrictionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass in the layout, Button included, satisfies the
   * lookup.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnShowAll;

  @NonNull
  public final TextView btnShowOne;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private FragmentPhotoRestrictionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnShowAll, @NonNull TextView btnShowOne,
      @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnShowAll = btnShowAll;
    this.btnShowOne = btnShowOne;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoRestrictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_photo_restriction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoRestrictionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_show_all;
      TextView btnShowAll = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAll == null) {
        break missingId;
      }

      id = R.id.btn_show_one;
      TextView btnShowOne = ViewBindings.findChildViewById(rootView, id);
      if (btnShowOne == null) {
        break missingId;
      }

      // description uses the app's R class while title below uses another library's R, so each
      // lookup matches only a view whose id equals that class's value.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // If btn_show_all is missing, the block stops right after btn_cancel succeeds and reports
      // btn_show_all, leaving the later three unchecked.
      return new FragmentPhotoRestrictionBinding((LinearLayout) rootView, btnCancel, btnShowAll,
          btnShowOne, description, title);
    }
    // Runs only after a break, with id still set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
