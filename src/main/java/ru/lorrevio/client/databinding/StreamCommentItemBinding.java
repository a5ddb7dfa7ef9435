/*
 * Collects the seven required child views of the stream comment row, including a photo icon and a
 * theme background image, under a ConstraintLayout root. inflate creates the layout without
 * attaching it, adds it to the parent only when asked, then calls bind. bind resolves the children
 * one by one, and the first missing one ends the lookup with a NullPointerException naming its
 * resource. The private constructor is called only when all of them are present.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView;
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon;

/**
 * Unlike the gift item binding, every public field here comes from a child lookup; the root is
 * held only in rootView.
 */
public final class StreamCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout commentComplexBackground;

  @NonNull
  public final LinearLayout commentContainer;

  @NonNull
  public final LinearLayout commentTextContainer;

  @NonNull
  public final TextView message;

  @NonNull
  public final NameAgeIndicatorsTextView name;

  /**
   * Typed as PhotoIcon, while the gift item binding expects a plain ImageView under the same
   * R.id.photo.
   */
  @NonNull
  public final PhotoIcon photo;

  @NonNull
  public final AppCompatImageView themeBackground;

  private StreamCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout commentComplexBackground, @NonNull LinearLayout commentContainer,
      @NonNull LinearLayout commentTextContainer, @NonNull TextView message,
      @NonNull NameAgeIndicatorsTextView name, @NonNull PhotoIcon photo,
      @NonNull AppCompatImageView themeBackground) {
    this.rootView = rootView;
    this.commentComplexBackground = commentComplexBackground;
    this.commentContainer = commentContainer;
    this.commentTextContainer = commentTextContainer;
    this.message = message;
    this.name = name;
    this.photo = photo;
    this.themeBackground = themeBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attachment.
   */
  @NonNull
  public static StreamCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned root is the item's ConstraintLayout
    // rather than parent.
    View root = inflater.inflate(R.layout.stream_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamCommentItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so when several views are missing only the first appears
    // in the error, for example comment_complex_background if it is absent.
    missingId: {
      id = R.id.comment_complex_background;
      FrameLayout commentComplexBackground = ViewBindings.findChildViewById(rootView, id);
      if (commentComplexBackground == null) {
        break missingId;
      }

      id = R.id.comment_container;
      LinearLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.comment_text_container;
      LinearLayout commentTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentTextContainer == null) {
        break missingId;
      }

      // message is resolved through a library R class, the same id the gift item binding uses.
      id = com.facebook.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      NameAgeIndicatorsTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      PhotoIcon photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.theme_background;
      AppCompatImageView themeBackground = ViewBindings.findChildViewById(rootView, id);
      if (themeBackground == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type throws
      // ClassCastException after all lookups have succeeded.
      return new StreamCommentItemBinding((ConstraintLayout) rootView, commentComplexBackground,
          commentContainer, commentTextContainer, message, name, photo, themeBackground);
    }
    // id names the failed lookup, for example R.id.theme_background when only that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
