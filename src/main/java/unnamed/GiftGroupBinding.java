/*
 * Ties the gift_group layout to typed fields. inflate builds the view tree, and bind looks up the
 * background card, gifts container and title by id and returns them together with the root. bind
 * stops at the first view it cannot find and throws, naming that view's resource id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.lorrevio.client.R;

/**
 * Binding for gift_group: a card holding a row of gifts under a title.
 */
public final class GiftGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout backgroundCard;

  @NonNull
  public final LinearLayout giftsContainer;

  @NonNull
  public final TextView title;

  private GiftGroupBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout backgroundCard, @NonNull LinearLayout giftsContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.backgroundCard = backgroundCard;
    this.giftsContainer = giftsContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root is returned; when attachment is
    // asked for, addView does it afterwards.
    View root = inflater.inflate(R.layout.gift_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves id holding the id that was
    // not found, which the message below reports.
    missingId: {
      id = R.id.background_card;
      FrameLayout backgroundCard = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCard == null) {
        break missingId;
      }

      id = R.id.gifts_container;
      LinearLayout giftsContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftsContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind expects a view whose root is a FrameLayout.
      return new GiftGroupBinding((FrameLayout) rootView, backgroundCard, giftsContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
