/*
 * Binds the item_v2_contact_link_loading_more layout, whose only view is a ProgressBar root with
 * no children to look up. inflate creates it, and bind wraps it after a null check.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.mail.love.R;

public final class ItemV2ContactLinkLoadingMoreBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private ItemV2ContactLinkLoadingMoreBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemV2ContactLinkLoadingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemV2ContactLinkLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_v2_contact_link_loading_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemV2ContactLinkLoadingMoreBinding bind(@NonNull View rootView) {
    // No child lookup would dereference rootView here, so this check makes a null argument fail at
    // once with the name rootView instead of at some later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ProgressBar fails this cast with ClassCastException.
    return new ItemV2ContactLinkLoadingMoreBinding((ProgressBar) rootView);
  }
}
