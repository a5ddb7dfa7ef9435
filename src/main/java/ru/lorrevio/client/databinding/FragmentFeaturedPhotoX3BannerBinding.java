/*
 * Inflates the featured-photo banner layout and binds two included sub-layouts: a toolbar and the
 * x3 big banner. bind finds each included root under rootView and passes it to the matching
 * binding type's bind, which handles the views inside it. The resulting instance holds the
 * LinearLayout root and the two nested bindings.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentFeaturedPhotoX3BannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewToolbarBinding includeToolbar;

  @NonNull
  public final FeaturedPhotoX3BigBannerBinding includeX3Banner;

  private FragmentFeaturedPhotoX3BannerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewToolbarBinding includeToolbar,
      @NonNull FeaturedPhotoX3BigBannerBinding includeX3Banner) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.includeX3Banner = includeX3Banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeaturedPhotoX3BannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, since no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeaturedPhotoX3BannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the layout root comes back for bind to search. addView
    // attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_featured_photo_x3_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeaturedPhotoX3BannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each included view is looked up as a plain View and wrapped at once. If include_toolbar is
    // found but include_x3_banner is not, id holds R.id.include_x3_banner at the break, and the
    // message names it.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // ViewToolbarBinding.bind runs on the included root before the banner is looked up. Its
      // child lookups are relative to the toolbar root, not to rootView.
      ViewToolbarBinding binding_includeToolbar = ViewToolbarBinding.bind(includeToolbar);

      id = R.id.include_x3_banner;
      View includeX3Banner = ViewBindings.findChildViewById(rootView, id);
      if (includeX3Banner == null) {
        break missingId;
      }
      FeaturedPhotoX3BigBannerBinding binding_includeX3Banner = FeaturedPhotoX3BigBannerBinding.bind(includeX3Banner);

      // The cast throws a ClassCastException if rootView is not a LinearLayout.
      return new FragmentFeaturedPhotoX3BannerBinding((LinearLayout) rootView,
          binding_includeToolbar, binding_includeX3Banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
