/*
 * Wraps the suspicious-block layout, a ConstraintLayout, in a holder with typed references to its
 * close and image views, its texts and four guidelines. bind checks nine ids below the root in a
 * fixed order and builds the holder only when each one is found. The first missing id becomes a
 * NullPointerException naming it. Two of those ids come from com.facebook.R rather than the app's
 * R, so the layout's views must carry those same id values.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentStreamSuspiciousBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView description;

  /**
   * The guidelines are required like any other view, so a missing guideline fails bind too, even
   * though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView image;

  /**
   * The view under pip_content must be an AppCompatTextView or a subclass; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView pipContent;

  @NonNull
  public final TextView title;

  private FragmentStreamSuspiciousBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView description, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull ImageView image,
      @NonNull AppCompatTextView pipContent, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.description = description;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.image = image;
    this.pipContent = pipContent;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreamSuspiciousBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamSuspiciousBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent, while parent
    // still supplies layout params. Attaching is done by hand below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_stream_suspicious_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamSuspiciousBlockBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Each lookup that succeeds falls through to the return inside this block, so the throw after
    // it runs only after a break.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      // Uses the id constant from com.facebook.R, so the image view in the layout must carry that
      // id value for the lookup to find it.
      id = com.facebook.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pip_content;
      AppCompatTextView pipContent = ViewBindings.findChildViewById(rootView, id);
      if (pipContent == null) {
        break missingId;
      }

      // Like image, title is resolved through com.facebook.R rather than the app's R.
      id = com.facebook.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new FragmentStreamSuspiciousBlockBinding((ConstraintLayout) rootView, close, description,
          guidelineBottom, guidelineLeft, guidelineRight, guidelineTop, image, pipContent, title);
    }
    // The message names the id assigned just before the break, which is the first missing view in
    // the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
