/*
 * Binds a settings row, a LinearLayout root that also serves as textContainer, holding an edit
 * icon, a leading icon and a title. inflate creates the row and passes it to bind, which checks
 * edit_icon, icon and title in that order and names the first missing one in the exception.
 * textContainer and getRoot return the same LinearLayout object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ListItemSettingsFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final AppCompatTextView title;

  private ListItemSettingsFieldBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView editIcon, @NonNull AppCompatImageView icon,
      @NonNull LinearLayout textContainer, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.editIcon = editIcon;
    this.icon = icon;
    this.textContainer = textContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSettingsFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSettingsFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the row instead of the parent; attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_settings_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSettingsFieldBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its resource id for the error message.
    int id;
    missingId: {
      AppCompatImageView editIcon = ViewBindings.findChildViewById(rootView, R.id.edit_icon);
      if (editIcon == null) {
        id = R.id.edit_icon;
        break missingId;
      }
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }
      // The root is cast between lookups, so a root that is not a LinearLayout fails here with a
      // ClassCastException even when title is missing, while a missing edit_icon or icon is
      // reported first.
      LinearLayout textContainer = (LinearLayout) rootView;

      AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      // All four views are non-null here; the root is passed twice, once as the root and once as
      // textContainer.
      return new ListItemSettingsFieldBinding((LinearLayout) rootView, editIcon, icon,
          textContainer, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
    rootView.getResources().getResourceName(id)));
  }
}
