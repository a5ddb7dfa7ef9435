/*
 * Binds the constraint_feature_rating_expand layout, which has the same view ids and types as the
 * collapsed variant: a ConstraintLayout root, img_feature and txt_feature. Only the layout
 * resource differs, so the two bindings are distinct types even though their fields match. Both
 * inflate paths reach bind, which returns a binding once both children are found and otherwise
 * throws a NullPointerException with the missing id's resource name.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ConstraintFeatureRatingExpandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ImageView imgFeature;

  @NonNull
  public final TextView txtFeature;

  private ConstraintFeatureRatingExpandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull ImageView imgFeature,
      @NonNull TextView txtFeature) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.imgFeature = imgFeature;
    this.txtFeature = txtFeature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintFeatureRatingExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintFeatureRatingExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take layout params from it; addView
    // then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.constraint_feature_rating_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintFeatureRatingExpandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root doubles as constraintRoot, so only the two children below need a null check.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.img_feature;
      ImageView imgFeature = ViewBindings.findChildViewById(rootView, id);
      if (imgFeature == null) {
        break missingId;
      }

      id = R.id.txt_feature;
      TextView txtFeature = ViewBindings.findChildViewById(rootView, id);
      if (txtFeature == null) {
        break missingId;
      }

      // The returned binding holds the root twice: once privately for getRoot and once as
      // constraintRoot.
      return new ConstraintFeatureRatingExpandBinding((ConstraintLayout) rootView, constraintRoot,
          imgFeature, txtFeature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
