/*
 * Gives typed access to the animated_dots_text_layout layout: a DotAnimatedTextView and a plain
 * TextView inside a LinearLayout root. inflate builds the tree and passes it to bind. bind looks
 * up progress_dots_txt and then text_to_show, returning a binding only when both exist and
 * throwing for the first that does not.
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
import ru.lorrevio.client.v3.ui.call.widgets.DotAnimatedTextView;

public final class AnimatedDotsTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotAnimatedTextView progressDotsTxt;

  @NonNull
  public final TextView textToShow;

  private AnimatedDotsTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull DotAnimatedTextView progressDotsTxt, @NonNull TextView textToShow) {
    this.rootView = rootView;
    this.progressDotsTxt = progressDotsTxt;
    this.textToShow = textToShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the view cast to LinearLayout in bind, so getRoot returns the same view the
    // caller inflated or passed in.
    return rootView;
  }

  @NonNull
  public static AnimatedDotsTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimatedDotsTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.animated_dots_text_layout, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimatedDotsTextLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.progress_dots_txt;
      // If the view under this id is not a DotAnimatedTextView, the assignment throws
      // ClassCastException instead of the missing-view error.
      DotAnimatedTextView progressDotsTxt = ViewBindings.findChildViewById(rootView, id);
      if (progressDotsTxt == null) {
        break missingId;
      }

      id = R.id.text_to_show;
      TextView textToShow = ViewBindings.findChildViewById(rootView, id);
      if (textToShow == null) {
        break missingId;
      }

      return new AnimatedDotsTextLayoutBinding((LinearLayout) rootView, progressDotsTxt,
          textToShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
