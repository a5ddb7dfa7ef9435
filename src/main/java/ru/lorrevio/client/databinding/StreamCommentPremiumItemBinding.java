/*
 * Holds typed references to the views of the premium comment item layout, so callers need no
 * repeated lookups. Either inflate overload leads to bind. Bind looks up the five required child
 * views in a fixed order and, once all are found, builds the binding around the LinearLayout root.
 * If any lookup returns null, bind stops at that view and throws a NullPointerException carrying
 * its resource name, so a binding never holds a null view.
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
import ru.lorrevio.client.ui.widget.NameWithAgeTextView;
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon;

public final class StreamCommentPremiumItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentTextContainer;

  @NonNull
  public final TextView message;

  @NonNull
  public final NameWithAgeTextView name;

  @NonNull
  public final PhotoIcon photo;

  @NonNull
  public final ImageView vip;

  /**
   * Private so that instances come only from bind, after every view has been checked as non-null.
   */
  private StreamCommentPremiumItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentTextContainer, @NonNull TextView message,
      @NonNull NameWithAgeTextView name, @NonNull PhotoIcon photo, @NonNull ImageView vip) {
    this.rootView = rootView;
    this.commentTextContainer = commentTextContainer;
    this.message = message;
    this.name = name;
    this.photo = photo;
    this.vip = vip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamCommentPremiumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamCommentPremiumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attachment is done
    // by hand below, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.stream_comment_premium_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamCommentPremiumItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves this labeled block, skips the constructor and falls through to the throw,
    // with id holding the first id that was not found; if name and photo are both absent, the
    // message names only name.
    missingId: {
      id = R.id.comment_text_container;
      LinearLayout commentTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentTextContainer == null) {
        break missingId;
      }

      id = com.facebook.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      NameWithAgeTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      PhotoIcon photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; otherwise a ClassCastException is
      // thrown instead of the missing-view message.
      return new StreamCommentPremiumItemBinding((LinearLayout) rootView, commentTextContainer,
          message, name, photo, vip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
