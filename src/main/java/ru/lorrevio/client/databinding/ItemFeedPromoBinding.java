/*
 * Binds the item_feed_promo layout, a ConstraintLayout root with four required children: photo,
 * stubText, stubTextTitle and titleBlock. The inflate overloads inflate the tree and delegate to
 * bind. bind resolves the ids in that order and throws, naming the first missing one.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon;

public final class ItemFeedPromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoIcon photo;

  @NonNull
  public final TextView stubText;

  @NonNull
  public final TextView stubTextTitle;

  @NonNull
  public final LinearLayout titleBlock;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private ItemFeedPromoBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoIcon photo,
      @NonNull TextView stubText, @NonNull TextView stubTextTitle,
      @NonNull LinearLayout titleBlock) {
    this.rootView = rootView;
    this.photo = photo;
    this.stubText = stubText;
    this.stubTextTitle = stubTextTitle;
    this.titleBlock = titleBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind gets the layout root. A requested attach is done
    // by the addView call below.
    View root = inflater.inflate(R.layout.item_feed_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedPromoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it still names the view that was not
    // found.
    missingId: {
      id = R.id.photo;
      // Null here means no descendant of rootView has this id, or rootView is not a ViewGroup.
      PhotoIcon photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.stub_text;
      TextView stubText = ViewBindings.findChildViewById(rootView, id);
      if (stubText == null) {
        break missingId;
      }

      id = R.id.stub_text_title;
      TextView stubTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (stubTextTitle == null) {
        break missingId;
      }

      id = R.id.title_block;
      LinearLayout titleBlock = ViewBindings.findChildViewById(rootView, id);
      if (titleBlock == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new ItemFeedPromoBinding((ConstraintLayout) rootView, photo, stubText, stubTextTitle,
          titleBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
