/*
 * Wraps the item_comment_progressbar layout, whose root is itself the single progress bar, so bind
 * does no child lookups and only checks for null and casts.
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

public final class ItemCommentProgressbarBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  /**
   * Same object as rootView, exposed under its own field. Both are set from the same root in bind.
   */
  @NonNull
  public final ProgressBar listProgressbar;

  private ItemCommentProgressbarBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar listProgressbar) {
    this.rootView = rootView;
    this.listProgressbar = listProgressbar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentProgressbarBinding bind(@NonNull View rootView) {
    // This explicit check throws NullPointerException with the message "rootView" before the cast.
    // There is no missing-view path because nothing is looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ProgressBar listProgressbar = (ProgressBar) rootView;

    return new ItemCommentProgressbarBinding((ProgressBar) rootView, listProgressbar);
  }
}
