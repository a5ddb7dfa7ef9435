/*
 * Wraps the item_v3_photos_loading_more layout, whose root is itself the progress view, so the
 * holder has no child views to look up. inflate creates the layout and passes its root to bind,
 * which only casts it.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.progress.MambaProgressBar;

public final class ItemV3PhotosLoadingMoreBinding implements ViewBinding {
  @NonNull
  private final MambaProgressBar rootView;

  @NonNull
  public final MambaProgressBar progressAnim;

  private ItemV3PhotosLoadingMoreBinding(@NonNull MambaProgressBar rootView,
      @NonNull MambaProgressBar progressAnim) {
    this.rootView = rootView;
    this.progressAnim = progressAnim;
  }

  @Override
  @NonNull
  public MambaProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemV3PhotosLoadingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemV3PhotosLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_v3_photos_loading_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemV3PhotosLoadingMoreBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming the parameter, before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // progressAnim and the root are the same object; a root of any other type throws
    // ClassCastException.
    MambaProgressBar progressAnim = (MambaProgressBar) rootView;

    return new ItemV3PhotosLoadingMoreBinding((MambaProgressBar) rootView, progressAnim);
  }
}
