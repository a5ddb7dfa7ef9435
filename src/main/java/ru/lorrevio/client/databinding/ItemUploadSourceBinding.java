/*
 * Binds the item_upload_source layout to typed references: an icon view and a title view under a
 * LinearLayout root. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child by ID, stops at the first one not found and throws, and otherwise stores all
 * three views in one instance whose fields never change.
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

public final class ItemUploadSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView sourceIcon;

  @NonNull
  public final AppCompatTextView sourceTitle;

  private ItemUploadSourceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView sourceIcon, @NonNull AppCompatTextView sourceTitle) {
    this.rootView = rootView;
    this.sourceIcon = sourceIcon;
    this.sourceTitle = sourceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout parameters while the
    // call still returns the layout's own root, which bind needs; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.item_upload_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadSourceBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the ID just tried, so the exception names
    // the first missing view; with the icon found but the title absent, it reports source_title.
    missingId: {
      id = R.id.source_icon;
      AppCompatImageView sourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (sourceIcon == null) {
        break missingId;
      }

      id = R.id.source_title;
      AppCompatTextView sourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (sourceTitle == null) {
        break missingId;
      }

      return new ItemUploadSourceBinding((LinearLayout) rootView, sourceIcon, sourceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
