/*
 * Binds a loading row layout: a FrameLayout root holding one ProgressBar, list_progressbar.
 * inflate builds the view and passes it to bind, which requires that child and throws a
 * NullPointerException naming the id when it is absent.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class RvItemSearchLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar listProgressbar;

  private RvItemSearchLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar listProgressbar) {
    this.rootView = rootView;
    this.listProgressbar = listProgressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSearchLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSearchLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, when given, only supplies layout params. With
    // attachToParent true the parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.rv_item_search_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSearchLoadingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      ProgressBar listProgressbar = ViewBindings.findChildViewById(rootView, R.id.list_progressbar);
      if (listProgressbar == null) {
        id = R.id.list_progressbar;
        break missingId;
      }
      // The root must be a FrameLayout, or this cast throws.
      return new RvItemSearchLoadingBinding((FrameLayout) rootView, listProgressbar);
    }
    // Only the list_progressbar break reaches here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
