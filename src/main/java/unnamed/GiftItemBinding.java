/*
 * Holds typed references to the gift_item layout's views so a list can fill a gift card without
 * repeated lookups. inflate builds the view tree and hands it to bind. bind looks up each of the
 * five required children by id and either returns a binding holding all of them or throws, naming
 * the first id it did not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.lorrevio.client.R;

/**
 * Binding for gift_item: a gift's card with its image, price or title and the hidden-sender mark.
 */
public final class GiftItemBinding implements ViewBinding {
  /**
   * The layout's root, which getRoot returns. bind casts the given view to FrameLayout, so it must
   * be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout backgroundCard;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView hiddenName;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final TextView title;

  private GiftItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout backgroundCard, @NonNull ImageView giftImage, @NonNull TextView hiddenName, @NonNull FrameLayout imageContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.backgroundCard = backgroundCard;
    this.giftImage = giftImage;
    this.hiddenName = hiddenName;
    this.imageContainer = imageContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent to apply to, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so bind receives the layout's own root
    // rather than the parent that an attaching inflate returns. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftItemBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it still names the missing view.
    int id;
    missingId: {
      id = R.id.background_card;
      FrameLayout backgroundCard = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCard == null) {
        break missingId;
      }

      id = R.id.gift_image;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.hidden_name;
      TextView hiddenName = ViewBindings.findChildViewById(rootView, id);
      if (hiddenName == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new GiftItemBinding((FrameLayout) rootView, backgroundCard, giftImage, hiddenName, imageContainer, title);
    }
    // The message carries the resource name of the missing id, for example one ending in id/title
    // when the layout lacks a title view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
