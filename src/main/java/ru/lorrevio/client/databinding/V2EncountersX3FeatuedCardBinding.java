/*
 * Binds the v2_encounters_x3_featued_card layout, whose root is also used as cardContainer and
 * which contains one included layout wrapped in its own FeaturedPhotoX3BigBannerBinding. bind
 * finds the included view by id, builds the nested binding from it, and only then constructs this
 * binding. If the included view is absent, a NullPointerException names its id.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v2.view.encounters.widget.InterceptTouchConstraintLayout;

public final class V2EncountersX3FeatuedCardBinding implements ViewBinding {
  @NonNull
  private final InterceptTouchConstraintLayout rootView;

  @NonNull
  public final InterceptTouchConstraintLayout cardContainer;

  /**
   * A nested binding rather than a view: the banner's views are reached through it, and it is
   * built from the included layout's root.
   */
  @NonNull
  public final FeaturedPhotoX3BigBannerBinding includeX3Banner;

  private V2EncountersX3FeatuedCardBinding(@NonNull InterceptTouchConstraintLayout rootView,
      @NonNull InterceptTouchConstraintLayout cardContainer,
      @NonNull FeaturedPhotoX3BigBannerBinding includeX3Banner) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.includeX3Banner = includeX3Banner;
  }

  @Override
  @NonNull
  public InterceptTouchConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2EncountersX3FeatuedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2EncountersX3FeatuedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.v2_encounters_x3_featued_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2EncountersX3FeatuedCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      InterceptTouchConstraintLayout cardContainer = (InterceptTouchConstraintLayout) rootView;

      id = R.id.include_x3_banner;
      // Looked up as a plain View because only the nested binding needs to know its type.
      View includeX3Banner = ViewBindings.findChildViewById(rootView, id);
      if (includeX3Banner == null) {
        break missingId;
      }
      // Built after the null check, so the nested bind always receives a non-null view.
      FeaturedPhotoX3BigBannerBinding binding_includeX3Banner = FeaturedPhotoX3BigBannerBinding.bind(includeX3Banner);

      return new V2EncountersX3FeatuedCardBinding((InterceptTouchConstraintLayout) rootView,
          cardContainer, binding_includeX3Banner);
    }
    // Only the include can be missing here, since it is the sole lookup in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
