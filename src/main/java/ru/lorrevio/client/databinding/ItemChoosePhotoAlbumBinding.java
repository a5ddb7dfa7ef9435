/*
 * Binds the item_choose_photo_album layout, a LinearLayout root holding a title text, a count text
 * and a preview image, into typed fields. Both inflate overloads end in bind, which finds each
 * child by id and then either builds the immutable holder or throws, naming the first view it
 * could not find.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ItemChoosePhotoAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView albumTitle;

  @NonNull
  public final TextView photosCount;

  @NonNull
  public final ImageView preview;

  private ItemChoosePhotoAlbumBinding(@NonNull LinearLayout rootView, @NonNull TextView albumTitle,
      @NonNull TextView photosCount, @NonNull ImageView preview) {
    this.rootView = rootView;
    this.albumTitle = albumTitle;
    this.photosCount = photosCount;
    this.preview = preview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosePhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosePhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to build layout params for root, and
    // attaching is then done by hand. So attachToParent true needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_choose_photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosePhotoAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order: album_title, then photos_count, then preview. If several views
    // are absent, only the first one is reported.
    missingId: {
      id = R.id.album_title;
      TextView albumTitle = ViewBindings.findChildViewById(rootView, id);
      if (albumTitle == null) {
        break missingId;
      }

      id = R.id.photos_count;
      TextView photosCount = ViewBindings.findChildViewById(rootView, id);
      if (photosCount == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ItemChoosePhotoAlbumBinding((LinearLayout) rootView, albumTitle, photosCount,
          preview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
